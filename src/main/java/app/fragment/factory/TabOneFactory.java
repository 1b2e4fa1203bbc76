package app.fragment.factory;

import d.f.c.a.n.c_2;

import app.profile.ui.MainProfileFragment;

import j.l.b.m_2;
import j.l.b.y;

import o.n.c.i_2;

/**
 * Screen that creates a MainProfileFragment
 */
public final class TabOneFactory implements c_2 {

    /**
     * Stateless, so one shared instance serves every navigation.
     */
    public static final TabOneFactory INSTANCE = new TabOneFactory();

    @Override
    public m_2 a(y factory) {
        i_2.e(factory, "factory");
        // Builds a fresh fragment each call; the factory argument is only null-checked.
        return new MainProfileFragment();
    }

    @Override
    public boolean c() {
        j.o.y.a.k(this);
        // Always reports true after the helper call.
        return true;
    }

    @Override
    public String e() {
        return j.o.y.a.r(this);
    }
}
