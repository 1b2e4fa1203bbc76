package app.restaurant.module;

import d.f.c.a.n.c_2;

import app.events.list.ui.EventListFragment;

import j.l.b.m_2;
import j.l.b.y;

import o.n.c.i_2;

public final class SearchFeature implements c_2 {
    public static final SearchFeature INSTANCE = new SearchFeature();

    @Override
    public m_2 a(y factory) {
        i_2.e(factory, "factory");
        // Always builds a new EventListFragment; the factory argument only passes the null check
        // and is not used otherwise.
        return new EventListFragment();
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
