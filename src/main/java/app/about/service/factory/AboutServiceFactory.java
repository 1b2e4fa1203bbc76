/*
 * Cicerone screen that opens AboutServiceFragment. createFragment returns a new instance on each
 * call and ignores the FragmentFactory argument, while container clearing and the screen key fall
 * back to FragmentScreen's default implementations.
 */
package app.about.service.factory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.about.service.AboutServiceFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

public final class AboutServiceFactory implements FragmentScreen {
  public static final AboutServiceFactory INSTANCE = new AboutServiceFactory();

  @Override
  public Fragment createFragment(FragmentFactory factory) {
    return new AboutServiceFragment();
  }

  @Override
  public boolean getClearContainer() {
    return FragmentScreen.DefaultImpls.getClearContainer(this);
  }

  @Override
  public String getScreenKey() {
    return FragmentScreen.DefaultImpls.getScreenKey(this);
  }
}
