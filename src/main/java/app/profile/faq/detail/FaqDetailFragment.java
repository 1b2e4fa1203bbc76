package app.profile.faq.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.faq.model.Faq;
import app.util.ext.ExtensionsKt;

import j.l.b.m_2;

import o.n.c.i_2;
import o.n.c.l_2;
import o.n.c.s_2;
import o.r.g;

import su.ralrotro.android.R;

public final class FaqDetailFragment extends m_2 {

  public static final Companion Companion = new Companion(null);

  public final o.o.a faqDelegate = ExtensionsKt.lazyViewModel(this);
  /**
   * The property name "faq" and its index 0 must match the value written by FaqDetailRoute.
   */
  public static final g<Object>[] delegatedProperties = new g[] {new l_2(s_2.a(FaqDetailFragment.class), "faq", "getFaq()Lsu/ralrotro/android/domain/profile_faq/model/FAQ;")};

  @Override
  public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    i_2.e(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_profile_faq_detail,container,false);
  }

  @Override
  public void r1(View view, Bundle savedInstanceState) {
    i_2.e(view, "view");
    ((AppCompatImageView) (S == null ? null : S.findViewById(R.id.backButton)))
        .setOnClickListener(new DetailBackListener(this));

    ((d.d.a.i_2<Drawable>) d.d.a.b.c(u0())
        .g(this)
        .n(R.drawable.image_about)
        .r(new d.d.a.n.v.c.i_2(), true))
        .B((ImageView) (S == null ? null : S.findViewById(R.id.faq_detail_image)));

    ((AppCompatTextView) (S == null ? null : S.findViewById(R.id.faq_detail_title)))
        .setText(((Faq) faqDelegate.b(this, delegatedProperties[0])).name);

    ((AppCompatTextView) (S == null ? null : S.findViewById(R.id.faq_detail_content)))
        .setText(j.h.b.f_2.q(((Faq) faqDelegate.b(this, delegatedProperties[0])).content,0));


  }

  public static final class Companion {
    public Companion(o.n.c.f_2 marker) {
    }
  }
}
