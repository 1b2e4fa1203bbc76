/*
 * Web screen for the user agreement, opened through toPdfViewerUrl. onCreate builds the
 * ServerConfig whose site URL both the history callback and isEnabled compare the WebView's
 * current entry against. onViewCreated hides the loading and error views, turns on JavaScript and
 * DOM storage, installs that callback and then loads the page, and isEnabled later reads the same
 * WebView's history.
 */
package app.web.restaurant;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;

import java.util.Objects;

import app.authorization.data.AuthorizationRepository;
import app.cache.inject.AppComponent2;
import app.callback.Toggleable;
import app.server.config.AppConfig;
import app.server.config.ServerConfig;
import app.util.ext.ExtensionsKt;

import androidx.fragment.app.Fragment;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

public final class RestaurantWebFragment extends Fragment implements Toggleable {
  public AppConfig config;

  public RestaurantWebFragment() {
    // Passing the layout id to the Fragment constructor lets the base class inflate it, so no
    // onCreateView override is needed.
    super(R.layout.fragment_restaurant_web);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    javax.inject.Provider<AuthorizationRepository> authorizationRepositoryProvider =
      (javax.inject.Provider) ((AppComponent2) App.getComponent()).authRepository;
    // Config is created here, so it must run before onViewCreated, whose callbacks and canCancel read
    // config.getSiteUrl().
    config = new ServerConfig();
  }

  @Override
  @SuppressLint("SetJavaScriptEnabled")
  public void onViewCreated(View view, Bundle savedInstanceState) {
    (getView() == null ? null : getView().findViewById(R.id.web_loading)).setVisibility(View.GONE);
    (getView() == null ? null : getView().findViewById(R.id.web_error)).setVisibility(View.GONE);

    WebView webView = (WebView) (getView() == null ? null : getView().findViewById(R.id.webview));
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);

    // doUpdateVisitedHistory fires whenever the visited history is updated, reloads included, so
    // the site-URL check runs on each navigation.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);

        // copyBackForwardList returns a snapshot of the history, and getCurrentItem can be null
        // when it is empty, hence the null guard before getUrl.
        WebHistoryItem currentItem = view.copyBackForwardList().getCurrentItem();
        String current = currentItem == null ? null : currentItem.getUrl();
        // Reaching the site's own page closes this screen.
        boolean isTopUrl = Objects.equals(current, config.getSiteUrl());

        if (isTopUrl) {
          // getActivity() may be null once detached; then the close is skipped silently.
          ComponentActivity activity = getActivity();
          if (activity != null) {
            activity.onBackPressed();
          }
        }
      }
    });

    // The client is attached before loadUrl, so the very first navigation already passes through
    // doUpdateVisitedHistory.
    webView.loadUrl(ExtensionsKt.toPdfViewerUrl(getResources().getString(R.string.url_user_agreement)));
  }

  // Steps back in the web history instead of leaving, unless at its start or on the site's page.
  @Override
  public boolean isEnabled() {
    WebView webView = (WebView) (getView() == null ? null : getView().findViewById(R.id.webview));

    WebBackForwardList history = webView.copyBackForwardList();
    // Index 0 is the first page loaded. With a single entry there is nothing to step back to, so
    // false is returned.
    if (history.getCurrentIndex() > 0) {
      WebHistoryItem currentItem = history.getCurrentItem();
      String current = currentItem == null ? null : currentItem.getUrl();

      if (!Objects.equals(current, config.getSiteUrl())) {
        webView.goBack();
        return true;
      }
    }

    return false;
  }
}
