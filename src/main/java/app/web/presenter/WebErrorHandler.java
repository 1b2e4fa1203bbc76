package app.web.presenter;

import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

/**
 * Error callback for the web screen; any throwable leads to the Failed state, whatever its type.
 */
public final class WebErrorHandler extends j_2 implements l_2 {
    public final WebPresenter presenter;

    public WebErrorHandler(WebPresenter webPresenter) {
        super(1);
        this.presenter = webPresenter;
    }

    @Override // o.n.b.l_2
    public Object d(Object obj) {
        i_2.e((Throwable) obj, "it");
        WebPresenter.setState(this.presenter, WebView2.WebViewState.Failed.INSTANCE);
        return o.j_2.a;
    }
}
