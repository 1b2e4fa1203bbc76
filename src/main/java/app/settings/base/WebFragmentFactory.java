package app.settings.base;

import app.web.ui.WebPageFragment;

import d.f.c.a.n.c_2;

import j.l.b.m_2;
import j.l.b.y;

/**
 * Builds a WebPageFragment for the stored title and link each time a screen is requested.
 */
public class WebFragmentFactory implements c_2 {
  public final String title;
  public final String link;

  @Override
  public m_2 a(y factory) {
    WebPageFragment webPageFragment = new WebPageFragment();
    // Writes through the delegate with the matching property ref: index 0 is link, index 1 is
    // title.
    webPageFragment.link.a(webPageFragment, WebPageFragment.propertyRefs[0], link);
    webPageFragment.title.a(webPageFragment, WebPageFragment.propertyRefs[1], title);

    return webPageFragment;
  }

  public WebFragmentFactory(String title, String link) {
    this.title = title;
    this.link = link;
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
