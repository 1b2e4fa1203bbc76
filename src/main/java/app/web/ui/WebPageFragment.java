package app.web.ui;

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
import o.n.c.l_2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import su.ralrotro.android.R;

public final class WebPageFragment extends Fragment {
  /**
   * Index 0 is link and index 1 is title; reads in r1 and writes from callers must use the same
   * index.
   */
  public static final KProperty<Object>[] propertyRefs = new KProperty[]{new l_2(Reflection.getOrCreateKotlinClass(WebPageFragment.class), "link", "getLink()Ljava/lang/String;"), new l_2(Reflection.getOrCreateKotlinClass(WebPageFragment.class), "title", "getTitle()Ljava/lang/String;")};

  public static final Companion Companion = new Companion(null);

  public final kotlin.properties.ReadWriteProperty link;

  public final kotlin.properties.ReadWriteProperty title;

  @Override
  public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(su.ralrotro.android.R.layout.fragment_web, container, false);
  }

  @Override
  @SuppressLint(value = "SetJavaScriptEnabled")
  public void r1(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    ((TextView) S.findViewById(R.id.titleTextView)).setText((String) title.b(this, propertyRefs[1]));

    S.findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));

    ((WebView) S.findViewById(R.id.webview)).setWebViewClient(new WebViewClient());
    ((WebView) S.findViewById(R.id.webview)).getSettings().setJavaScriptEnabled(true);
    ((WebView) S.findViewById(R.id.webview)).getSettings().setLoadWithOverviewMode(true);
    ((WebView) S.findViewById(R.id.webview)).getSettings().setDomStorageEnabled(true);

    ((WebView) S.findViewById(R.id.webview)).setWebViewClient(new ReloadingWebViewClient());


    ((WebView) S.findViewById(R.id.webview)).loadUrl((String) link.b(this, propertyRefs[0]));
  }

  public WebPageFragment() {
    link = ExtensionsKt.link(this);

    title = ExtensionsKt.link(this);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }

  /**
   * Reloads any page that finishes with zero content height.
   */
  public static final class ReloadingWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
      // There is no retry limit, so a page that always renders empty keeps reloading.
      if (view != null && view.getContentHeight() == 0) {
        view.reload();
      } else {
        super.onPageFinished(view, url);
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Intrinsics.checkNotNullParameter(view, "view");

      if (url != null) view.loadUrl(url);
      return true;
    }
  }
}
