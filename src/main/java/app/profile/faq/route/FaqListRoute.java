package app.profile.faq.route;

import app.profile.faq.detail.FaqListFragment;

import d.f.c.a.n.c_2;

import j.l.b.m_2;
import j.l.b.y;

import o.n.c.i_2;

public final class FaqListRoute implements c_2 {
  /**
   * Holds no state, so one shared instance serves every navigation to the list.
   */
  public static final FaqListRoute INSTANCE = new FaqListRoute();


  @Override
  public m_2 a(y factory) {
    i_2.e(factory, "factory");
    // A new fragment is built on each call; the FAQ entries are filled in when its view is
    // created.
    return new FaqListFragment();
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
