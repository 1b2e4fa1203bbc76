package app.about.profile.factory;

import d.f.c.a.n.c_2;

import app.about.profile.AboutFragment;

import j.l.b.m_2;
import j.l.b.y;

/**
 * Shared singleton that builds a new AboutFragment each time a screen is requested.
 */
public final class AboutFragmentFactory implements c_2 {
  public static final AboutFragmentFactory INSTANCE = new AboutFragmentFactory();

  @Override
  public m_2 a(y factory) {
    return new AboutFragment();
  }

  @Override
  public boolean c() {
    // c() always returns true after the j.o.y.a.k call.
    j.o.y.a.k(this);
    return true;
  }

  @Override
  public String e() {
    return j.o.y.a.r(this);
  }
}
