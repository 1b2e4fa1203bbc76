/*
 * Navigation screen that opens the restaurants map. createFragment uses the factory only for its
 * null check and returns a new RestaurantsMapFragment. getClearContainer always returns true, and
 * the screen key comes from the interface's default implementation.
 */
package app.restaurant.list.feature;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.restaurants.map.RestaurantsMapFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemFeature implements FragmentScreen {

    public static final ListItemFeature INSTANCE = new ListItemFeature();

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return new RestaurantsMapFragment();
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
