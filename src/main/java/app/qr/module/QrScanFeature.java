package app.qr.module;

import app.qr.scanner.QrScanFragment;

import d.f.c.a.n.c_2;

import j.l.b.m_2;
import j.l.b.y;

import o.n.c.i_2;

/**
 * Singleton entry that supplies the QR scan screen; a() always builds a fresh QrScanFragment and
 * ignores the factory beyond its null check.
 */
public final class QrScanFeature implements c_2 {
  public static final QrScanFeature INSTANCE;

  static {
    INSTANCE = new QrScanFeature();
  }

  @Override
  public m_2 a(y factory) {
    i_2.e(factory, "factory");
    return new QrScanFragment();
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
