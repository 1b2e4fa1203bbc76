package app.screen.factory;

import d.f.c.a.n.c_2;

import app.profile.contact.screen.ProfileContactsFragment;

import j.l.b.m_2;
import j.l.b.y;

/**
 * Despite its generic name, this factory always creates a ProfileContactsFragment.
 */
public final class ScreenFragmentFactory implements c_2 {
  public static final ScreenFragmentFactory INSTANCE = new ScreenFragmentFactory();

  @Override
  public m_2 a(y factory) {
    return new ProfileContactsFragment();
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
