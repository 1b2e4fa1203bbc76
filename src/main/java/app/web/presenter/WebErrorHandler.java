/*
 * Failure callback for the web screen that, whatever the error, moves the presenter to the Failed
 * singleton through WebPresenter.setState, which stores it and renders it if a view is attached.
 */
package app.web.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebErrorHandler extends Lambda implements Function1 {
    public final WebPresenter presenter;

    public WebErrorHandler(WebPresenter webPresenter) {
        super(1);
        this.presenter = webPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        WebPresenter.setState(this.presenter, WebView2.WebViewState.Failed.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
