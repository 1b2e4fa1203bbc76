/*
 * Navigation screen that returns a new EventListFragment from createFragment, using the factory
 * only for its null check. getClearContainer calls the interface default but always returns true,
 * and the screen key comes from the interface default.
 */
package app.restaurant.module;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.events.list.ui.EventListFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFeature implements FragmentScreen {
    public static final SearchFeature INSTANCE = new SearchFeature();

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return new EventListFragment();
    }

    @Override
    public boolean getClearContainer() {
        FragmentScreen.DefaultImpls.getClearContainer(this);
        return true;
    }

    @Override
    public String getScreenKey() {
        return FragmentScreen.DefaultImpls.getScreenKey(this);
    }
}
