/*
 * Describes a Cicerone navigation screen that builds the profile edit fragment. Callers pass the
 * shared INSTANCE to the router, and the screen key and container-clearing behaviour come from the
 * interface defaults.
 */
package app.avatar.factory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.avatar.view.ProfileEditFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAvatarFactory implements FragmentScreen {
    public static final ChangeAvatarFactory INSTANCE = new ChangeAvatarFactory();

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // A new fragment is built on every call; the supplied factory is only null-checked and
        // never used.
        return new ProfileEditFragment();
    }

    @Override
    public String getScreenKey() {
        return FragmentScreen.DefaultImpls.getScreenKey(this);
    }

    @Override
    public boolean getClearContainer() {
        return FragmentScreen.DefaultImpls.getClearContainer(this);
    }
}
