/*
 * Cicerone screen that builds a WebPageFragment for a title and link; when navigation calls
 * createFragment, link goes into property index 0 and title into index 1 before the fragment is
 * returned.
 */
package app.settings.base;

import app.web.ui.WebPageFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

public class WebFragmentFactory implements FragmentScreen {
  public final String title;
  public final String link;

  @Override
  public Fragment createFragment(FragmentFactory factory) {
    WebPageFragment webPageFragment = new WebPageFragment();
    webPageFragment.link.setValue(webPageFragment, WebPageFragment.propertyRefs[0], link);
    webPageFragment.title.setValue(webPageFragment, WebPageFragment.propertyRefs[1], title);

    return webPageFragment;
  }

  public WebFragmentFactory(String title, String link) {
    this.title = title;
    this.link = link;
  }

  /**
   * Container clearing and the screen key both use the Cicerone interface defaults.
   */
  @Override
  public boolean getClearContainer() {
    return FragmentScreen.DefaultImpls.getClearContainer(this);
  }

  @Override
  public String getScreenKey() {
    return FragmentScreen.DefaultImpls.getScreenKey(this);
  }
}
