package app.web.presenter;

import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

/**
 * Success callback that passes a loaded URL string to the view as a Data state.
 */
public final class WebPageCallback extends j_2 implements l_2 {
    public final WebPresenter presenter;

    public WebPageCallback(WebPresenter webPresenter) {
        super(1);
        this.presenter = webPresenter;
    }

    @Override // o.n.b.l_2
    public Object d(Object obj) {
        String str = (String) obj;
        WebPresenter webPresenter = this.presenter;
        // A null string fails here, before any state change.
        i_2.d(str, "it");
        WebPresenter.setState(webPresenter, new WebView2.WebViewState.Data(str));
        return o.j_2.a;
    }
}
