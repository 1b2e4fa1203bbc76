package app.about.service.factory;

import d.f.c.a.n.c_2;

import app.about.service.AboutServiceFragment;

import j.l.b.m_2;
import j.l.b.y;

/**
 * Shared singleton that builds a new AboutServiceFragment on every request.
 */
public final class AboutServiceFactory implements c_2 {
  public static final AboutServiceFactory INSTANCE = new AboutServiceFactory();

  @Override
  public m_2 a(y factory) {
    return new AboutServiceFragment();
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
