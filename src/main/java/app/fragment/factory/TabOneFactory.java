/*
 * Navigation screen, used through the shared INSTANCE, whose createFragment builds a new
 * MainProfileFragment on every call; the factory argument is only checked for null and never used.
 * It tells the router to clear the container and uses the library's default screen key.
 */
package app.fragment.factory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.profile.ui.MainProfileFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen that creates a MainProfileFragment
 */
public final class TabOneFactory implements FragmentScreen {

    public static final TabOneFactory INSTANCE = new TabOneFactory();

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return new MainProfileFragment();
    }

    @Override
    public boolean getClearContainer() {
        FragmentScreen.DefaultImpls.getClearContainer(this);
        // Always reports true after the default call.
        return true;
    }

    @Override
    public String getScreenKey() {
        return FragmentScreen.DefaultImpls.getScreenKey(this);
    }
}
