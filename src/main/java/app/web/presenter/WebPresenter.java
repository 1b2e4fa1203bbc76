/*
 * Holds the web screen's URL builder, two schedulers and the current WebViewState, which starts as
 * Initial. The callback classes shown here change state only through setState, which keeps the
 * field and the rendered view in step.
 */
package app.web.presenter;

import app.base.BasePresenter;
import app.restaurant.url.DeliveryUrlBuilder;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class WebPresenter extends BasePresenter<WebView2> {
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;
    public WebView2.WebViewState state;
    public final DeliveryUrlBuilder webInteractor;

    public WebPresenter(DeliveryUrlBuilder webInteractor, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        Intrinsics.checkNotNullParameter(webInteractor, "webInteractor");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.webInteractor = webInteractor;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        this.state = WebView2.WebViewState.Initial.INSTANCE;
    }

    /**
     * Takes the presenter as an argument and is called that way by WebErrorHandler,
     * WebPageCallback and WebUrlLoader; the field is written even without a view, so the state is
     * kept while no view is attached.
     */
    public static final void setState(WebPresenter webPresenter, WebView2.WebViewState webViewState) {
        webPresenter.state = webViewState;
        WebView2 webView2 = webPresenter.view;
        if (webView2 != null) {
            webView2.render(webViewState);
        }
    }
}
