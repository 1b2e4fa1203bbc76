/*
 * Turns a sign-up failure into screen state. A message containing "Client with specified phone"
 * becomes a PHONE_EXISTS field error on the sign-up form. Any other error clears the field errors
 * and shows a text message instead. The form data captured at construction is rendered again
 * unchanged, so the user's input survives the error.
 */
package app.signin;

import app.mobile.client.presentation.signin.PhoneError;

import app.mobile.client.presentation.signin.RegistrationView;

import java.util.Set;

import app.signin.model.UserInput;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PhoneExistsHandler extends Lambda implements Function1 {

        public final RegistrationPresenter presenter;
        public final UserInput formData;

        public PhoneExistsHandler(RegistrationPresenter registrationPresenter, UserInput userInput) {
                super(1);
                this.presenter = registrationPresenter;
                this.formData = userInput;
        }

        @Override
        public Object invoke(Object obj) {
                Set errors;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                String message = th.getMessage();
                // A null message counts as no match. The false argument makes the substring search
                // case-sensitive.
                if (message != null && StringsKt.contains(message,
                                "Client with specified phone", false)) {
                        errors = SetsKt.setOf(PhoneError.PHONE_EXISTS);
                } else {
                        errors = EmptySet.INSTANCE;
                }
                RegistrationPresenter.applyState(this.presenter,
                        new RegistrationView.ScreenState.SignUpState(this.formData, errors));
                // An empty error set means no field error applies, so the error is reported as
                // text instead, and only if a view is attached.
                if (errors.isEmpty()) {
                        RegistrationView signInView = this.presenter.view;
                        if (signInView != null) {
                                signInView.showMessage(
                                    RegistrationPresenter.getErrorMessage(this.presenter, th));
                        }
                }
                return Unit.INSTANCE;
        }
}
