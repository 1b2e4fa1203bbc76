/*
 * Works like the first tab's screen but returns a new ProfileFragment on each createFragment call,
 * through the shared INSTANCE; the factory argument is only checked for null.
 */
package app.fragment.factory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.profile.ui.ProfileFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen that creates a ProfileFragment
 */
public final class TabTwoFactory implements FragmentScreen {

    public static final TabTwoFactory INSTANCE = new TabTwoFactory();

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return new ProfileFragment();
    }

    @Override
    public boolean getClearContainer() {
        // The default value is computed and then thrown away, so this screen always clears the
        // container whatever the default would be.
        FragmentScreen.DefaultImpls.getClearContainer(this);
        return true;
    }

    @Override
    public String getScreenKey() {
        return FragmentScreen.DefaultImpls.getScreenKey(this);
    }
}
