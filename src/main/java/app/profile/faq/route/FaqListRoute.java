/*
 * Navigation screen for the FAQ list. It carries no data, so a single shared INSTANCE serves every
 * navigation, yet each createFragment call returns a new FaqListFragment. Container clearing and
 * the screen key come from FragmentScreen's defaults.
 */
package app.profile.faq.route;

import app.profile.faq.detail.FaqListFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FaqListRoute implements FragmentScreen {
  public static final FaqListRoute INSTANCE = new FaqListRoute();


  @Override
  public Fragment createFragment(FragmentFactory factory) {
    Intrinsics.checkNotNullParameter(factory, "factory");
    return new FaqListFragment();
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
