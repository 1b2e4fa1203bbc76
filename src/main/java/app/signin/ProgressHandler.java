/*
 * On a login response, switches the attached view into its loading state. With no view attached,
 * nothing happens.
 */
package app.signin;

import app.mobile.client.presentation.signin.RegistrationView;

import app.domain.auth.model.LoginResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressHandler extends Lambda implements Function1 {

        public final RegistrationPresenter presenter;

        public ProgressHandler(RegistrationPresenter registrationPresenter) {
                super(1);
                this.presenter = registrationPresenter;
        }

        @Override
        public Object invoke(Object obj) {
                LoginResponse loginResponse = (LoginResponse) obj;
                RegistrationView signInView = this.presenter.view;
                // The view is null while the presenter is detached, so this guard prevents a
                // NullPointerException.
                if (signInView != null) {
                        signInView.setLoading(true);
                }
                return Unit.INSTANCE;
        }
}
