package app.web.presenter;

import app.base.BasePresenter;
import app.restaurant.url.DeliveryUrlBuilder;
import c.a.p_2;
import o.n.c.i_2;

/**
 * Holds the web screen state; setState is the one place that both stores and renders it.
 */
public final class WebPresenter extends BasePresenter<WebView2> {
    public final p_2 backgroundScheduler;
    public final p_2 mainScheduler;
    public WebView2.WebViewState state;
    public final DeliveryUrlBuilder webInteractor;

    public WebPresenter(DeliveryUrlBuilder webInteractor, p_2 backgroundScheduler, p_2 mainScheduler) {
        i_2.e(webInteractor, "webInteractor");
        i_2.e(backgroundScheduler, "backgroundScheduler");
        i_2.e(mainScheduler, "mainScheduler");
        this.webInteractor = webInteractor;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        this.state = WebView2.WebViewState.Initial.INSTANCE;
    }

    /**
     * Stores the state even with no view attached, so the last state is kept for a later render.
     */
    public static final void setState(WebPresenter webPresenter, WebView2.WebViewState webViewState) {
        webPresenter.state = webViewState;
        WebView2 webView2 = webPresenter.view;
        if (webView2 != null) {
            webView2.render(webViewState);
        }
    }
}
