/*
 * Shows one FAQ entry. FaqDetailRoute stores the Faq in faqDelegate before the fragment is shown,
 * and onViewCreated reads it back. It fills the title and the HTML-rendered body, loads a fixed
 * header image cropped to fit, and wires the back button to DetailBackListener. Every view lookup
 * goes through getView, so this setup is valid only once the view has been created.
 */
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

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import su.ralrotro.android.R;

public final class FaqDetailFragment extends Fragment {

  public static final Companion Companion = new Companion(null);

  /**
   * Holds the Faq this screen displays. FaqDetailRoute.createFragment writes it once, and
   * onViewCreated reads it twice; each access is keyed by delegatedProperties[0].
   */
  public final kotlin.properties.ReadWriteProperty faqDelegate = ExtensionsKt.lazyViewModel(this);
  public static final KProperty<Object>[] delegatedProperties = new KProperty[] {new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(FaqDetailFragment.class), "faq", "getFaq()Lsu/ralrotro/android/domain/profile_faq/model/FAQ;")};

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_profile_faq_detail,container,false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // getView() now returns the inflated fragment_profile_faq_detail layout. The body is parsed
    // with HtmlCompat flag 0, the legacy mode, so markup in content becomes styled text rather
    // than literal tags.
    Intrinsics.checkNotNullParameter(view, "view");
    ((AppCompatImageView) (getView() == null ? null : getView().findViewById(R.id.backButton)))
        .setOnClickListener(new DetailBackListener(this));

    (com.bumptech.glide.Glide.with(this)
        .load(R.drawable.image_about)
        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()))
        .into((ImageView) (getView() == null ? null : getView().findViewById(R.id.faq_detail_image)));

    ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.faq_detail_title)))
        .setText(((Faq) faqDelegate.getValue(this, delegatedProperties[0])).name);

    ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.faq_detail_content)))
        .setText(androidx.core.text.HtmlCompat.fromHtml(((Faq) faqDelegate.getValue(this, delegatedProperties[0])).content,0));


  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
  }
}
