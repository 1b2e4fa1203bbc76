package app.profile.faq.route;

import app.faq.model.Faq;
import app.profile.faq.detail.FaqDetailFragment;

import d.f.c.a.n.c_2;

import j.l.b.m_2;
import j.l.b.y;

import o.n.c.i_2;

public final class FaqDetailRoute implements c_2 {

  public final Faq faq;

  public FaqDetailRoute(Faq faq) {
    i_2.e(faq, "faq");
    this.faq = faq;
  }

  @Override
  public m_2 a(y factory) {
    i_2.e(factory, "factory");

    // The FAQ is handed over through the fragment's property delegate.
    FaqDetailFragment fragment = new FaqDetailFragment();
    // The FAQ must be stored before the fragment is returned, since its view reads the title and
    // content back through the same delegate and property.
    fragment.faqDelegate.a(fragment, FaqDetailFragment.delegatedProperties[0], faq);
    return fragment;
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
