/*
 * Success callback that wraps the received string in a WebViewState.Data and hands it to
 * WebPresenter.setState; a null string throws at the check and leaves the state unchanged.
 */
package app.web.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebPageCallback extends Lambda implements Function1 {
    public final WebPresenter presenter;

    public WebPageCallback(WebPresenter webPresenter) {
        super(1);
        this.presenter = webPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String str = (String) obj;
        WebPresenter webPresenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(str, "it");
        WebPresenter.setState(webPresenter, new WebView2.WebViewState.Data(str));
        return kotlin.Unit.INSTANCE;
    }
}
