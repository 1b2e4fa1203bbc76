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

import j.l.b.m_2;

import o.n.c.f_2;
import o.n.c.i_2;
import o.n.c.l_2;
import o.n.c.s_2;
import o.r.g;

import su.ralrotro.android.R;

public final class WebPageFragment extends m_2 {
  /**
   * Index 0 is link and index 1 is title; reads in r1 and writes from callers must use the same
   * index.
   */
  public static final g<Object>[] propertyRefs = new g[]{new l_2(s_2.a(WebPageFragment.class), "link", "getLink()Ljava/lang/String;"), new l_2(s_2.a(WebPageFragment.class), "title", "getTitle()Ljava/lang/String;")};

  public static final Companion Companion = new Companion(null);

  public final o.o.a link;

  public final o.o.a title;

  @Override
  public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    i_2.e(inflater, "inflater");
    return inflater.inflate(su.ralrotro.android.R.layout.fragment_web, container, false);
  }

  @Override
  @SuppressLint(value = "SetJavaScriptEnabled")
  public void r1(View view, Bundle savedInstanceState) {
    i_2.e(view, "view");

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
    public Companion(f_2 marker) {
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
      i_2.e(view, "view");

      if (url != null) view.loadUrl(url);
      return true;
    }
  }
}
