/*
 * Describes the navigation screen that shows MainFragment opened on a chosen tab. createFragment
 * builds the fragment and passes the tab in its argument bundle. getClearContainer reports that
 * the container is cleared. Equality, hashing and the text form follow the tab alone, so two
 * screens for the same tab compare equal.
 */
package app.screen.main;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.main.tabs.MainFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreen implements FragmentScreen {
    public final MainScreenTab mainScreenTab;
    
    @Override
    public Fragment createFragment(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        MainScreenTab tab = this.mainScreenTab;
        Intrinsics.checkNotNullParameter(tab, "tab");
        MainFragment fragment = new MainFragment();
        // The tab is passed as its ordinal under the key selectedTab, so PROFILE becomes 2. This
        // makes MainScreenTab's declaration order part of what MainFragment receives.
        Pair[] arguments = new Pair[] {new Pair<>("selectedTab", Integer.valueOf(tab.ordinal()))};
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(arguments));
        return fragment;
    }

    @Override
    public String getScreenKey() {
        return FragmentScreen.DefaultImpls.getScreenKey(this);
    }

    @Override
    public boolean getClearContainer() {
        // The default result is computed but not used, so this screen reports true in every case.
        FragmentScreen.DefaultImpls.getClearContainer(this);
        return true;
    }

    public MainScreen(MainScreenTab mainScreenTab) {
        Intrinsics.checkNotNullParameter(mainScreenTab, "mainScreenTab");
        this.mainScreenTab = mainScreenTab;
    }

    /**
     * With no tab given, the screen opens on RESTAURANT_MAP, which is sent as ordinal 1.
     */
    public MainScreen() {
        this(MainScreenTab.RESTAURANT_MAP);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainScreen)) {
            return false;
        }
        MainScreen screen = (MainScreen) other;
        return mainScreenTab == screen.mainScreenTab;
    }

    @Override
    public int hashCode() {
        return mainScreenTab.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as MainScreen(mainScreenTab=PROFILE).
        return new StringBuilder("MainScreen(mainScreenTab=").append(mainScreenTab).append(')').toString();
    }
}
