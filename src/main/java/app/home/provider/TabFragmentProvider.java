package app.home.provider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.jvm.internal.Intrinsics;


import app.onboarding.OnboardingFragment;

/**
 * The first-session (onboarding) screen: it always shows a new OnboardingFragment. The factory is null-checked but
 * not used.
 */
public final class TabFragmentProvider implements FragmentScreen {
    public static final TabFragmentProvider INSTANCE = new TabFragmentProvider();

    @Override
    public Fragment createFragment(FragmentFactory fragmentFactory) {
        Intrinsics.checkNotNullParameter(fragmentFactory, "factory");
        return new OnboardingFragment();
    }

    @Override
    public String getScreenKey() {
        return FragmentScreen.DefaultImpls.getScreenKey(this);
    }

    @Override
    public boolean getClearContainer() {
        // The default result is discarded, so the container is always cleared.
        FragmentScreen.DefaultImpls.getClearContainer(this);
        return true;
    }
}
