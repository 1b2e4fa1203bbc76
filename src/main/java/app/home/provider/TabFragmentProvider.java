package app.home.provider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import core.navigation.screen.TabProvider;

import kotlin.jvm.internal.Intrinsics;

import support.navigation.defaults.TabProviderDefaults;

import app.onboarding.OnboardingFragment;

/**
 * Shared provider whose tab always shows a new OnboardingFragment. The factory is null-checked but
 * not used.
 */
public final class TabFragmentProvider implements TabProvider {
    public static final TabFragmentProvider INSTANCE = new TabFragmentProvider();

    @Override
    public Fragment createFragment(FragmentFactory fragmentFactory) {
        Intrinsics.checkNotNullParameter(fragmentFactory, "factory");
        return new OnboardingFragment();
    }

    @Override
    public String getName() {
        return TabProviderDefaults.getName(this);
    }

    @Override
    public boolean isEnabled() {
        // The default result is discarded, so the tab is always enabled.
        TabProviderDefaults.isEnabled(this);
        return true;
    }
}
