/*
 * After a successful sign-up returns a User, moves the screen to code entry and immediately
 * requests an SMS code.
 */
package app.signin;

import app.mobile.client.presentation.signin.RegistrationView;

import app.signin.model.UserInput;
import app.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsAuthSuccessHandler extends Lambda implements Function1 {

        public final RegistrationPresenter presenter;
        public final String phone;
        public final RegistrationView.ScreenState.SignUpState state;

        public SmsAuthSuccessHandler(RegistrationPresenter registrationPresenter, String phone,
                RegistrationView.ScreenState.SignUpState signUpState) {
                super(1);
                this.presenter = registrationPresenter;
                this.phone = phone;
                this.state = signUpState;
        }

        @Override
        public Object invoke(Object obj) {
                User user = (User) obj;
                // This must run before sendSmsCode, which reads the phone from the current
                // CodeState's lastState, here the captured SignUpState. The SMS request therefore
                // uses that form's phone, not this.phone. Reversing the two calls would read the
                // phone from whatever state was current before.
                RegistrationPresenter.applyState(this.presenter,
                        new RegistrationView.ScreenState.CodeState(new UserInput(this.phone, null, null, null, null, null, 62), null,
                                this.state));
                this.presenter.sendSmsCode();
                return Unit.INSTANCE;
        }
}
