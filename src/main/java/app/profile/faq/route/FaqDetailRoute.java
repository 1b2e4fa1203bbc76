/*
 * Navigation screen for one FAQ's detail. It keeps the Faq it was built with; when asked for a
 * fragment, it creates a new FaqDetailFragment, stores the Faq in that fragment's delegate, and
 * returns it. Container clearing and the screen key use FragmentScreen's default implementations.
 */
package app.profile.faq.route;

import app.faq.model.Faq;
import app.profile.faq.detail.FaqDetailFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FaqDetailRoute implements FragmentScreen {

  public final Faq faq;

  public FaqDetailRoute(Faq faq) {
    Intrinsics.checkNotNullParameter(faq, "faq");
    this.faq = faq;
  }

  @Override
  public Fragment createFragment(FragmentFactory factory) {
    Intrinsics.checkNotNullParameter(factory, "factory");

    // The FAQ is handed over through the fragment's property delegate.
    FaqDetailFragment fragment = new FaqDetailFragment();
    fragment.faqDelegate.setValue(fragment, FaqDetailFragment.delegatedProperties[0], faq);
    return fragment;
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
