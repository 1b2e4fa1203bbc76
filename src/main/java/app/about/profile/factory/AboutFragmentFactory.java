/*
 * Cicerone screen that opens AboutFragment. createFragment builds a new instance on each call and
 * ignores the passed FragmentFactory, while container clearing and the screen key come from
 * FragmentScreen's default implementations.
 */
package app.about.profile.factory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.about.profile.AboutFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

public final class AboutFragmentFactory implements FragmentScreen {
  public static final AboutFragmentFactory INSTANCE = new AboutFragmentFactory();

  @Override
  public Fragment createFragment(FragmentFactory factory) {
    return new AboutFragment();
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
