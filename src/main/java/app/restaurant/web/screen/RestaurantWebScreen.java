package app.restaurant.web.screen;

import app.restaurant.navigation.Destination;
import app.restaurant.web.fragment.RestaurantWebFragment;

import d.f.c.a.n.c_2;

import j.l.b.m_2;
import j.l.b.y;

import o.n.c.i_2;

/**
 * Navigation screen that opens the restaurant web page for one Destination; two screens are equal
 * exactly when their destinations are equal.
 */
public final class RestaurantWebScreen implements c_2 {
    public final Destination webArgs;

    @Override
    public m_2 a(y factory) {
        // A new fragment is built on every call; the destination is stored through the property
        // delegate, so the fragment reads it back under the same PROPERTIES[0] key.
        RestaurantWebFragment fragment = new RestaurantWebFragment();
        fragment.webArgsDelegate.a(fragment, RestaurantWebFragment.PROPERTIES[0], webArgs);
        return fragment;
    }

    public RestaurantWebScreen(Destination webArgs) {
        this.webArgs = webArgs;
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantWebScreen)) {
            return false;
        }
        RestaurantWebScreen screen = (RestaurantWebScreen) other;
        if (!i_2.a(webArgs, screen.webArgs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Must agree with equals, which compares only webArgs.
        return webArgs.hashCode();
    }

    @Override
    public String toString() {
        return d.b.a.a.a.r("RestaurantWebScreen(webArgs=").append(webArgs).append(')').toString();
    }
}
