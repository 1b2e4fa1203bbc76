/*
 * Cicerone screen that builds a RestaurantWebFragment for a Destination. It stores the destination
 * in the fragment's webArgs delegate before handing the fragment over, which is what the
 * fragment's onCreate reads. Screens compare and hash by webArgs alone.
 */
package app.restaurant.web.screen;

import app.restaurant.navigation.Destination;
import app.restaurant.web.fragment.RestaurantWebFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantWebScreen implements FragmentScreen {
    public final Destination webArgs;

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        RestaurantWebFragment fragment = new RestaurantWebFragment();
        // Must run before the fragment is added, since its onCreate reads this value through the
        // same PROPERTIES[0] reference.
        fragment.webArgsDelegate.setValue(fragment, RestaurantWebFragment.PROPERTIES[0], webArgs);
        return fragment;
    }

    public RestaurantWebScreen(Destination webArgs) {
        this.webArgs = webArgs;
    }

    @Override
    public boolean getClearContainer() {
        // Uses the interface's default clear-container behaviour, as does getScreenKey below.
        return FragmentScreen.DefaultImpls.getClearContainer(this);
    }

    @Override
    public String getScreenKey() {
        return FragmentScreen.DefaultImpls.getScreenKey(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantWebScreen)) {
            return false;
        }
        RestaurantWebScreen screen = (RestaurantWebScreen) other;
        // Two screens with equal destinations are equal, matching hashCode, which uses webArgs
        // only.
        if (!Intrinsics.areEqual(webArgs, screen.webArgs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return webArgs.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("RestaurantWebScreen(webArgs=").append(webArgs).append(')').toString();
    }
}
