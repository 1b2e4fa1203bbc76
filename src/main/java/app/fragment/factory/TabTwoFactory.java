package app.fragment.factory;

import d.f.c.a.n.c_2;

import app.profile.ui.ProfileFragment;

import j.l.b.m_2;
import j.l.b.y;

import o.n.c.i_2;

/**
 * Screen that creates a ProfileFragment
 */
public final class TabTwoFactory implements c_2 {

    /**
     * Stateless, so one shared instance serves every navigation.
     */
    public static final TabTwoFactory INSTANCE = new TabTwoFactory();

    @Override
    public m_2 a(y factory) {
        i_2.e(factory, "factory");
        // Creates a new fragment on every call; nothing is cached.
        return new ProfileFragment();
    }

    @Override
    public boolean c() {
        j.o.y.a.k(this);
        return true;
    }

    @Override
    public String e() {
        return j.o.y.a.r(this);
    }
}
