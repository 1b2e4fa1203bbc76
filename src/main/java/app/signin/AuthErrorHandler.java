/*
 * Handles a failed code check by rebuilding the code-entry state and, unless the error message is
 * exactly "Invalid verification code.", also showing a text message on the view. It uses the
 * presenter's view together with its static applyState and getErrorMessage. The captured CodeState
 * supplies only its lastState, which keeps the earlier form's phone reachable for a later
 * sendSmsCode.
 */
package app.signin;

import app.mobile.client.presentation.signin.RegistrationView;

import app.signin.model.UserInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthErrorHandler extends Lambda implements Function1 {

        public final RegistrationPresenter presenter;
        public final RegistrationView.ScreenState.CodeState state;
        public final String phone;
        public final String verificationCode;

        public AuthErrorHandler(RegistrationPresenter registrationPresenter, String phone,
                String verificationCode, RegistrationView.ScreenState.CodeState codeState) {
                super(1);
                this.presenter = registrationPresenter;
                this.phone = phone;
                this.verificationCode = verificationCode;
                this.state = codeState;
        }

        @Override
        public Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "error");
                RegistrationView.SignInError.ConnectionError connectionError = RegistrationView.SignInError.ConnectionError.INSTANCE;
                // This is an exact match. A message with any extra text leaves the inline error
                // null, and the text-message branch below runs instead.
                if (!Intrinsics.areEqual(th.getMessage(), "Invalid verification code.")) {
                        connectionError = null;
                }
                // The rebuilt state keeps the phone and the entered code so the user's input
                // survives. Its lastState comes from the captured state, not from the presenter's
                // current state.
                RegistrationPresenter.applyState(this.presenter,
                        new RegistrationView.ScreenState.CodeState(
                                new UserInput(this.phone, this.verificationCode, null, null, null, null, 60), connectionError,
                                this.state.lastState));
                // The inline error and the text message never both appear. The message is shown
                // only when no inline error was set, and only while a view is attached.
                if (connectionError == null) {
                        RegistrationView signInView = this.presenter.view;
                        if (signInView != null) {
                                signInView.showMessage(
                                    RegistrationPresenter.getErrorMessage(this.presenter, th));
                        }
                }
                return Unit.INSTANCE;
        }
}
