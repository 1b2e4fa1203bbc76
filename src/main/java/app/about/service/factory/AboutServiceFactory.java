package app.about.service.factory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.about.service.AboutServiceFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * Shared singleton that builds a new AboutServiceFragment on every request.
 */
public final class AboutServiceFactory implements FragmentScreen {
  public static final AboutServiceFactory INSTANCE = new AboutServiceFactory();

  @Override
  public Fragment a(FragmentFactory factory) {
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
