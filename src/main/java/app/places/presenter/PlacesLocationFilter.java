package app.places.presenter;

import app.domain.auth.model.LoginResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the notifications source for a login: a user id of zero or below gives an empty list, anything
 * else gets its notification messages.
 */
public final class PlacesLocationFilter implements io.reactivex.functions.Function {
    public final PlacesPresenter presenter;

    public PlacesLocationFilter(PlacesPresenter placesPresenter) {
        this.presenter = placesPresenter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        PlacesPresenter placesPresenter = this.presenter;
        LoginResponse loginResponse = (LoginResponse) obj;
        Intrinsics.checkNotNullParameter(placesPresenter, "this$0");
        Intrinsics.checkNotNullParameter(loginResponse, "it");
        // Ids of zero or less skip the fetch, so logged-out users never reach the server.
        if (loginResponse.getUserId() <= 0) {
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            io.reactivex.internal.operators.single.SingleJust single = new io.reactivex.internal.operators.single.SingleJust(emptyList);
            Intrinsics.checkNotNullExpressionValue(single, "{\n                    Single.just(listOf())\n                }");
            return single;
        }
        return placesPresenter.notificationInteractor.fetchMessages(loginResponse.getUserId());
    }
}
