package app.settings.di;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.settings.SettingsFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsScreenFactory implements FragmentScreen {
  /**
   * Хранилище ссылок в сам объект
   */
  public static final SettingsScreenFactory instance = new SettingsScreenFactory();

  /**
   * Each call builds a new SettingsFragment; factory is passed to Intrinsics.e and otherwise unused.
   */
  @Override public Fragment createFragment(FragmentFactory factory) {
    Intrinsics.checkNotNullParameter(factory, "factory");
    return new SettingsFragment();
  }

  @Override public String getScreenKey() {
    return FragmentScreen.DefaultImpls.getScreenKey(this);
  }

  /**
   * Always returns true once j.o.y.a.k has returned.
   */
  @Override public boolean getClearContainer() {
    return FragmentScreen.DefaultImpls.getClearContainer(this);
  }
}
