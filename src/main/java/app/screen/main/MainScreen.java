package app.screen.main;

import d.f.c.a.n.c_2;

import app.main.tabs.MainFragment;

import j.l.b.m_2;
import j.l.b.y;

import o.d_2;
import o.n.c.i_2;

public final class MainScreen implements c_2 {
    public final MainScreenTab mainScreenTab;
    
    @Override
    public m_2 a(y factory) {
        i_2.e(factory, "factory");
        MainScreenTab tab = this.mainScreenTab;
        i_2.e(tab, "tab");
        MainFragment fragment = new MainFragment();
        // The tab travels as its ordinal, so reordering MainScreenTab changes which tab a stored
        // value selects; PROFILE is 2.
        d_2[] arguments = new d_2[] {new d_2<>("selectedTab", Integer.valueOf(tab.ordinal()))};
        fragment.F1(j.h.b.f_2.d(arguments));
        return fragment;
    }

    @Override
    public String e() {
        // The screen key comes from this helper, and equals and hashCode use only the tab.
        return j.o.y.a.r(this);
    }

    @Override
    public boolean c() {
        j.o.y.a.k(this);
        return true;
    }

    public MainScreen(MainScreenTab mainScreenTab) {
        i_2.e(mainScreenTab, "mainScreenTab");
        this.mainScreenTab = mainScreenTab;
    }

    /**
     * Without an argument the screen opens on RESTAURANT_MAP.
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
        // Two screens are equal exactly when they show the same tab, matching hashCode.
        return mainScreenTab == screen.mainScreenTab;
    }

    @Override
    public int hashCode() {
        return mainScreenTab.hashCode();
    }

    @Override
    public String toString() {
        return d.b.a.a.a.r("MainScreen(mainScreenTab=").append(mainScreenTab).append(')').toString();
    }
}
