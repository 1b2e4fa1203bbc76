/*
 * Full-screen dialog showing a title bar and a WebView that loads a link with JavaScript on.
 * Callers create it through Companion.newInstance, which writes link and title into the two
 * argument delegates. onCreate picks the full-screen style, onCreateView inflates the web layout,
 * and onViewCreated reads both values back to fill the title, hook the back button to closing and
 * load the page.
 */
package app.web.ui;

import app.ui.arguments.ArgumentDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.util.ext.ExtensionsKt;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import su.ralrotro.android.R;

public final class WebDialogFragment extends DialogFragment {
  /**
   * Index 0 names link and index 1 names title; newInstance and onViewCreated must pass the same
   * entry for each property.
   */
  public static final KProperty<Object>[] propertyRefs = new KProperty[]{new kotlin.jvm.internal.MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WebDialogFragment.class), "link", "getLink()Ljava/lang/String;"), new kotlin.jvm.internal.MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WebDialogFragment.class), "title", "getTitle()Ljava/lang/String;")};

  public static final Companion Companion = new Companion(null);

  public final kotlin.properties.ReadWriteProperty link;

  public final kotlin.properties.ReadWriteProperty title;

  @Override
  @SuppressLint(value = "SetJavaScriptEnabled")
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");

    ((TextView) getView().findViewById(R.id.titleTextView)).setText((String)title.getValue(this, propertyRefs[1]));

    // The back button dismisses the whole dialog rather than going back in web history, and the
    // plain WebViewClient set next keeps link clicks inside this WebView instead of handing them
    // to another app.
    getView().findViewById(R.id.backButton).setOnClickListener(new CloseClickListener(this));

    ((WebView) getView().findViewById(R.id.webview)).setWebViewClient(new WebViewClient());
    ((WebView) getView().findViewById(R.id.webview)).getSettings().setJavaScriptEnabled(true);

    ((WebView) getView().findViewById(R.id.webview)).loadUrl((String)link.getValue(this, propertyRefs[0]));
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // Style 0 is STYLE_NORMAL, and the full-screen look comes from the theme.
    setStyle(0, R.style.FullScreenDialogStyle);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

    return layoutInflater.inflate(R.layout.fragment_web, viewGroup, false);
  }

  public WebDialogFragment() {
    // Both link and title start as delegates, so newInstance must set them before the view reads
    // them in onViewCreated.
    link = new ArgumentDelegate<>();

    title = new ArgumentDelegate<>();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    public final WebDialogFragment newInstance(String title, String link) {
      // Both checks throw before any fragment is built when title or link is null.
      Intrinsics.checkNotNullParameter(title, "title");

      Intrinsics.checkNotNullParameter(link, "link");
      WebDialogFragment webDialogFragment = new WebDialogFragment();

      webDialogFragment.link.setValue(webDialogFragment, WebDialogFragment.propertyRefs[0], link);
      webDialogFragment.title.setValue(webDialogFragment, WebDialogFragment.propertyRefs[1], title);

      return webDialogFragment;
    }
  }
}
