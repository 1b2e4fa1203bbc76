package app.onboarding;

import android.view.View;

import app.screen.SignUpScreen;

import com.github.terrakok.cicerone.Router;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the login page's action button; it opens the sign-up screen through the
 * fragment's router.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginOnboardingFragment fragment;

    public LoginClickListener(LoginOnboardingFragment loginOnboardingFragment) {
        this.fragment = loginOnboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginOnboardingFragment loginOnboardingFragment = this.fragment;
        int i = LoginOnboardingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(loginOnboardingFragment, "this$0");
        Router router = loginOnboardingFragment.router;
        // The router is set in onCreate, so a click before that point fails loudly here rather than
        // being silently dropped.
        if (router != null) {
            router.replaceScreen(new SignUpScreen(false, true, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
    }
}
