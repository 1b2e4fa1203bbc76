/*
 * Applies a gender picked from a menu to the registration form held by the AuthFragment's
 * presenter. The picked item's id selects a Gender by position. The presenter's current
 * ScreenState is then rebuilt or copied with that gender set in its UserInput, and the result goes
 * to presenter.updateState. The handler returns true, so the menu treats the click as handled.
 */
package app.auth.view;

import android.view.MenuItem;

import app.signin.RegistrationPresenter;
import app.mobile.client.presentation.signin.RegistrationView.ScreenState;
import app.mobile.client.presentation.signin.RegistrationView.ScreenState.CodeState;
import app.mobile.client.presentation.signin.RegistrationView.ScreenState.SignInState;
import app.mobile.client.presentation.signin.RegistrationView.ScreenState.SignUpState;
import app.signin.model.UserInput;
import app.user.model.Gender;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class GenderMenuListener implements MenuItem.OnMenuItemClickListener {
    public final AuthFragment fragment;

    public GenderMenuListener(final AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final AuthFragment fragment = this.fragment;
        final AuthFragment.Companion companion = AuthFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
        final RegistrationPresenter presenter = fragment.presenter;
        // An unset presenter ends in an exception rather than a silent no-op.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Menu item ids are the ordinals of the genders
        final Gender gender = Gender.values()[menuItem.getItemId()];
        Intrinsics.checkNotNullParameter(gender, "gender");
        final ScreenState state = presenter.state;
        ScreenState screenState;
        final boolean b = state instanceof SignInState;
        ScreenState screenState2 = null;
        screenState = null;
        if (b) {
            Object state2;
            if (b) {
                state2 = state;
            }
            else {
                state2 = null;
            }
            copySignIn: {
                if (state2 == null) {
                    break copySignIn;
                }
                final SignInState screenState3 = (SignInState)state2;
                // The user input is copied with the picked gender, while the sign-in state's
                // second value is set to null rather than carried over from the old state.
                screenState = new SignInState(UserInput.copy(screenState3.userInput, null, null, null, null, null, gender, 31), null);
            }
            screenState2 = screenState;
            if (screenState == null) {
                screenState2 = presenter.state;
            }
        }
        else {
            final boolean b2 = state instanceof SignUpState;
            if (b2) {
                Object state3;
                if (b2) {
                    state3 = state;
                }
                else {
                    state3 = null;
                }
                copySignUp: {
                    if (state3 == null) {
                        break copySignUp;
                    }
                    final SignUpState screenState4 = (SignUpState)state3;
                    // The sign-up state is rebuilt with an empty set as its second value, which
                    // drops whatever set the old state held.
                    screenState = new SignUpState(UserInput.copy(screenState4.userInput, null, null, null, null, null, gender, 31), EmptySet.INSTANCE);
                }
                screenState2 = screenState;
                if (screenState == null) {
                    screenState2 = presenter.state;
                }
            }
            else {
                // Any state other than the three handled kinds ends in
                // NoWhenBranchMatchedException.
                if (!(state instanceof CodeState)) {
                    throw new NoWhenBranchMatchedException();
                }
                Object state4;
                if (state instanceof CodeState) {
                    state4 = state;
                }
                else {
                    state4 = null;
                }
                screenState2 = null;
                if (state4 != null) {
                    final CodeState codeState = (CodeState)state4;
                    // Unlike the other two branches, the code state goes through CodeState.copy
                    // rather than a constructor, with the updated input passed to it.
                    screenState2 = CodeState.copy(codeState, UserInput.copy(codeState.userInput, null, null, null, null, null, gender, 31), null, null, 4);
                }
                if (screenState2 == null) {
                    screenState2 = presenter.state;
                }
            }
        }
        // The presenter receives the new state through updateState, whereas the reset listeners
        // assign state and render it themselves.
        presenter.updateState(screenState2);
        return true;
    }
}
