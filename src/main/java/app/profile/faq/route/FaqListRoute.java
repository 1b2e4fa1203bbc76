package app.profile.faq.route;

import app.profile.faq.detail.FaqListFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FaqListRoute implements FragmentScreen {
  /**
   * Holds no state, so one shared instance serves every navigation to the list.
   */
  public static final FaqListRoute INSTANCE = new FaqListRoute();


  @Override
  public Fragment a(FragmentFactory factory) {
    Intrinsics.checkNotNullParameter(factory, "factory");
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
