package app.settings.di;

import d.f.c.a.n.c_2;

import f.a.a.a.settings.SettingsFragment;
import j.l.b.m_2;
import j.l.b.y;

import o.n.c.i_2;

public final class SettingsScreenFactory implements c_2 {
  /**
   * Хранилище ссылок в сам объект
   */
  public static final SettingsScreenFactory instance = new SettingsScreenFactory();

  /**
   * Each call builds a new SettingsFragment; factory is passed to i_2.e and otherwise unused.
   */
  @Override public m_2 a(y factory) {
    i_2.e(factory, "factory");
    return new SettingsFragment();
  }

  @Override public String e() {
    return j.o.y.a.r(this);
  }

  /**
   * Always returns true once j.o.y.a.k has returned.
   */
  @Override public boolean c() {
    j.o.y.a.k(this);
    return true;
  }
}
