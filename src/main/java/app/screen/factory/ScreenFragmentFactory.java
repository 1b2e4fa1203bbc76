/*
 * Cicerone screen that opens ProfileContactsFragment, creating a new instance on each call and
 * ignoring the FragmentFactory argument. Unlike the about screens it forces clear-container to
 * true, while the screen key still comes from FragmentScreen's default.
 */
package app.screen.factory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.profile.contact.screen.ProfileContactsFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

public final class ScreenFragmentFactory implements FragmentScreen {
  public static final ScreenFragmentFactory INSTANCE = new ScreenFragmentFactory();

  @Override
  public Fragment createFragment(FragmentFactory factory) {
    return new ProfileContactsFragment();
  }

  @Override
  public boolean getClearContainer() {
    // getClearContainer() always returns true, after the default call.
    FragmentScreen.DefaultImpls.getClearContainer(this);
    return true;
  }

  @Override
  public String getScreenKey() {
    return FragmentScreen.DefaultImpls.getScreenKey(this);
  }
}
