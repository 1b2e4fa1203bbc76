package app.onboarding;

import android.view.View;

import f.a.a.a.screen.SignUpScreen;

import d.f.c.a.l_2;

import o.n.c.i_2;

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
        i_2.e(loginOnboardingFragment, "this$0");
        l_2 router = loginOnboardingFragment.router;
        // The router is set in X0, so a click before that point fails loudly here rather than
        // being silently dropped.
        if (router != null) {
            router.e(new SignUpScreen(false, true, 1));
        } else {
            i_2.k("router");
            throw null;
        }
    }
}
