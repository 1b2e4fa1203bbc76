/*
 * Picks the page URL for a Destination and sets it on the presenter as a Data state. Restaurant
 * destinations use the builder's restaurantUrl with the restaurant id and Home uses deliveryUrl.
 * Support concatenates a fixed prefix without calling the builder.
 */
package app.web.presenter;

import app.restaurant.navigation.Destination;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebUrlLoader extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Destination authType;
    public final WebPresenter presenter;

    public WebUrlLoader(Destination destination, WebPresenter webPresenter) {
        super(0);
        this.authType = destination;
        this.presenter = webPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        String str;
        Destination destination = this.authType;
        if (destination instanceof Destination.Restaurant) {
            str = this.presenter.webInteractor.restaurantUrl(((Destination.Restaurant) this.authType).restaurantId, "", "");
        } else if (destination instanceof Destination.Home) {
            str = this.presenter.webInteractor.deliveryUrl("", "");
        } else if (destination instanceof Destination.Support) {
            // This only checks that the builder is present; the URL below is built without it.
            Objects.requireNonNull(this.presenter.webInteractor);
            Intrinsics.checkNotNullParameter("", "token");
            str = Intrinsics.stringPlus("https://portal.example/?wrf_token=", "");
        } else {
            // Reached for any other Destination subclass and for a null destination, since
            // instanceof is false for null; the presenter's state is then left unchanged.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        WebPresenter.setState(this.presenter, new WebView2.WebViewState.Data(str));
        return kotlin.Unit.INSTANCE;
    }
}
