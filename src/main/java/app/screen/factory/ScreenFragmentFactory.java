package app.screen.factory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.profile.contact.screen.ProfileContactsFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * Despite its generic name, this factory always creates a ProfileContactsFragment.
 */
public final class ScreenFragmentFactory implements FragmentScreen {
  public static final ScreenFragmentFactory INSTANCE = new ScreenFragmentFactory();

  @Override
  public Fragment a(FragmentFactory factory) {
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
