/*
 * Resets the registration screen to an empty sign-in form on each tap. The presenter's state
 * becomes a SignInState with a fresh UserInput and a null second value, and the attached view, if
 * there is one, renders it right away. It mirrors NoneClickListener, differing only in the state
 * it builds.
 */
package app.auth.view;

import android.view.View;

import app.signin.RegistrationPresenter;
import app.mobile.client.presentation.signin.RegistrationView;
import app.mobile.client.presentation.signin.RegistrationView.ScreenState;
import app.mobile.client.presentation.signin.RegistrationView.ScreenState.SignInState;
import app.signin.model.UserInput;

import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements View.OnClickListener {
    public final AuthFragment fragment;

    public ResetClickListener(final AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final AuthFragment fragment = this.fragment;
        final AuthFragment.Companion companion = AuthFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
        final RegistrationPresenter presenter = fragment.presenter;
        if (presenter != null) {
            // A new UserInput replaces the old one, so any input already entered is discarded.
            final ScreenState screenState = presenter.state = new SignInState(new UserInput(null, null, null, null, null, null, 63), null);
            final RegistrationView view2 = presenter.view;
            if (view2 != null) {
                view2.render(screenState);
                return;
            }
            return;
        }
        // An unset presenter throws here instead of the tap being skipped.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
}
