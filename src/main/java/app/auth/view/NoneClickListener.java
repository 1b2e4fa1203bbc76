/*
 * Switches the registration screen to an empty sign-up form on each tap. The presenter's state is
 * replaced by a SignUpState with a fresh UserInput and an empty set, and the presenter's view
 * renders it at once if one is attached. Anything typed before is dropped.
 */
package app.auth.view;

import android.view.View;

import app.signin.RegistrationPresenter;
import app.mobile.client.presentation.signin.RegistrationView;
import app.mobile.client.presentation.signin.RegistrationView.ScreenState;
import app.mobile.client.presentation.signin.RegistrationView.ScreenState.SignUpState;
import app.signin.model.UserInput;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NoneClickListener implements View.OnClickListener {
    public final AuthFragment fragment;

    public NoneClickListener(final AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final AuthFragment fragment = this.fragment;
        final AuthFragment.Companion companion = AuthFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
        final RegistrationPresenter presenter = fragment.presenter;
        if (presenter != null) {
            // The state is assigned directly rather than through updateState, and the same object
            // is what gets rendered below.
            final ScreenState screenState = presenter.state = new SignUpState(new UserInput(null, null, null, null, null, null, 63), EmptySet.INSTANCE);
            final RegistrationView view2 = presenter.view;
            // With no view attached, the new state is stored without being rendered.
            if (view2 != null) {
                view2.render(screenState);
                return;
            }
            return;
        }
        // Reached only when the presenter was never set, and it throws here.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
}
