package app.restaurant.list.feature;

import d.f.c.a.n.c_2;

import app.restaurants.map.RestaurantsMapFragment;

import j.l.b.m_2;
import j.l.b.y;

import o.n.c.i_2;

public final class ListItemFeature implements c_2 {

    public static final ListItemFeature INSTANCE = new ListItemFeature();

    @Override
    public m_2 a(y factory) {
        i_2.e(factory, "factory");
        // Always builds a new RestaurantsMapFragment, whatever factory is passed.
        return new RestaurantsMapFragment();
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
