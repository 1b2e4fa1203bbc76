/*
 * Full-screen page showing a title and a WebView that loads a link, built as a Cicerone screen by
 * WebFragmentFactory. The caller writes link and title into the argument delegates right after
 * construction. onViewCreated reads them back, wires the back button to the activity's back
 * handling, enables JavaScript, overview layout and DOM storage, and loads the page through
 * ReloadingWebViewClient.
 */
package app.web.ui;

import app.ui.arguments.ArgumentDelegate;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.util.ext.ExtensionsKt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import su.ralrotro.android.R;

public final class WebPageFragment extends Fragment {
  /**
   * Index 0 is link and index 1 is title; reads in onViewCreated and writes from callers must use the same
   * index.
   */
  public static final KProperty<Object>[] propertyRefs = new KProperty[]{new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WebPageFragment.class), "link", "getLink()Ljava/lang/String;"), new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WebPageFragment.class), "title", "getTitle()Ljava/lang/String;")};

  public static final Companion Companion = new Companion(null);

  /**
   * Set by the caller before the fragment is shown and read as a String in onViewCreated.
   */
  public final kotlin.properties.ReadWriteProperty link;

  public final kotlin.properties.ReadWriteProperty title;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(su.ralrotro.android.R.layout.fragment_web, container, false);
  }

  @Override
  @SuppressLint(value = "SetJavaScriptEnabled")
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    ((TextView) getView().findViewById(R.id.titleTextView)).setText((String) title.getValue(this, propertyRefs[1]));

    // Unlike WebDialogFragment, back goes through the activity instead of closing this fragment
    // directly.
    getView().findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));

    ((WebView) getView().findViewById(R.id.webview)).setWebViewClient(new WebViewClient());
    ((WebView) getView().findViewById(R.id.webview)).getSettings().setJavaScriptEnabled(true);
    ((WebView) getView().findViewById(R.id.webview)).getSettings().setLoadWithOverviewMode(true);
    ((WebView) getView().findViewById(R.id.webview)).getSettings().setDomStorageEnabled(true);

    ((WebView) getView().findViewById(R.id.webview)).setWebViewClient(new ReloadingWebViewClient());


    ((WebView) getView().findViewById(R.id.webview)).loadUrl((String) link.getValue(this, propertyRefs[0]));
  }

  /**
   * Both delegates start empty, so a caller must set them before the view is created.
   */
  public WebPageFragment() {
    link = new ArgumentDelegate<>();

    title = new ArgumentDelegate<>();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }

  /**
   * Retries a page that finishes with zero content height and opens every navigated URL in the
   * same WebView.
   */
  public static final class ReloadingWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
      // A null view goes to default handling; a loaded page of height 0 is fetched again.
      if (view != null && view.getContentHeight() == 0) {
        view.reload();
      } else {
        super.onPageFinished(view, url);
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Intrinsics.checkNotNullParameter(view, "view");

      // Returning true marks the navigation as handled here: the URL is loaded in place, and a
      // null URL is dropped.
      if (url != null) view.loadUrl(url);
      return true;
    }
  }
}
