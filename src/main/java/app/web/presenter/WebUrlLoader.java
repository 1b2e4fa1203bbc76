package app.web.presenter;

import app.restaurant.navigation.Destination;
import java.util.Objects;
import o.n.c.i_2;
import o.n.c.j_2;

/**
 * Builds the page URL for the given destination and hands it to the view as a Data state.
 */
public final class WebUrlLoader extends j_2 implements o.n.b.a {
    public final Destination authType;
    public final WebPresenter presenter;

    public WebUrlLoader(Destination destination, WebPresenter webPresenter) {
        super(0);
        this.authType = destination;
        this.presenter = webPresenter;
    }

    @Override // o.n.b.a
    public Object invoke() {
        String str;
        Destination destination = this.authType;
        // Each destination type has its own URL builder; empty strings are passed where the
        // builder takes extra values.
        if (destination instanceof Destination.Restaurant) {
            str = this.presenter.webInteractor.restaurantUrl(((Destination.Restaurant) this.authType).restaurantId, "", "");
        } else if (destination instanceof Destination.Home) {
            str = this.presenter.webInteractor.deliveryUrl("", "");
        } else if (destination instanceof Destination.Support) {
            Objects.requireNonNull(this.presenter.webInteractor);
            i_2.e("", "token");
            // The support URL is the portal address with an empty token appended.
            str = i_2.i("https://portal.example/?wrf_token=", "");
        } else {
            // Any other destination type is rejected, so a new Destination subtype must get a
            // branch here.
            throw new o.c_2();
        }
        WebPresenter.setState(this.presenter, new WebView2.WebViewState.Data(str));
        return o.j_2.a;
    }
}
