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

import j.l.b.l_2;

import o.n.c.f_2;
import o.n.c.i_2;
import o.n.c.s_2;
import o.r.g;

import su.ralrotro.android.R;

public final class WebDialogFragment extends l_2 {
  /**
   * Property refs for the delegated fields; index 0 is link and index 1 is title, and every read
   * and write must use the same index.
   */
  public static final g<Object>[] propertyRefs = new g[]{new o.n.c.l_2(s_2.a(WebDialogFragment.class), "link", "getLink()Ljava/lang/String;"), new o.n.c.l_2(s_2.a(WebDialogFragment.class), "title", "getTitle()Ljava/lang/String;")};

  public static final Companion Companion = new Companion(null);

  public final o.o.a link;

  public final o.o.a title;

  @Override
  @SuppressLint(value = "SetJavaScriptEnabled")
  public void r1(View view, Bundle bundle) {
    i_2.e(view, "view");

    ((TextView) S.findViewById(R.id.titleTextView)).setText((String)title.b(this, propertyRefs[1]));

    // In this dialog the back button closes the dialog rather than the host activity.
    S.findViewById(R.id.backButton).setOnClickListener(new CloseClickListener(this));

    ((WebView) S.findViewById(R.id.webview)).setWebViewClient(new WebViewClient());
    ((WebView) S.findViewById(R.id.webview)).getSettings().setJavaScriptEnabled(true);

    ((WebView) S.findViewById(R.id.webview)).loadUrl((String)link.b(this, propertyRefs[0]));
  }

  @Override
  public void X0(Bundle bundle) {
    super.X0(bundle);

    // A full-screen style is set at creation, before the dialog view is inflated.
    V1(0, R.style.FullScreenDialogStyle);
  }

  @Override
  public View a1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    i_2.e(layoutInflater, "inflater");

    return layoutInflater.inflate(R.layout.fragment_web, viewGroup, false);
  }

  public WebDialogFragment() {
    // Both link and title start as delegates, so newInstance must set them before the view reads
    // them in r1.
    link = ExtensionsKt.link(this);

    title = ExtensionsKt.link(this);
  }

  public static final class Companion {
    public Companion(f_2 marker) {
    }

    /**
     * Both arguments are checked for null, then written into the delegates by index.
     */
    public final WebDialogFragment newInstance(String title, String link) {
      i_2.e(title, "title");

      i_2.e(link, "link");
      WebDialogFragment webDialogFragment = new WebDialogFragment();

      webDialogFragment.link.a(webDialogFragment, WebDialogFragment.propertyRefs[0], link);
      webDialogFragment.title.a(webDialogFragment, WebDialogFragment.propertyRefs[1], title);

      return webDialogFragment;
    }
  }
}
