/*
 * RxJava Function that maps a LoginResponse to the page URL of the restaurant captured at
 * construction. It delegates to DeliveryUrlBuilder.restaurantUrl with the login's token and user
 * id.
 */
package app.restaurant.url;

import io.reactivex.functions.Function;

import app.domain.auth.model.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantUrlMapper implements Function {
    public final DeliveryUrlBuilder urlBuilder;
    public final String restaurantId;

    @Override
    public final Object apply(Object object) {
        DeliveryUrlBuilder this$0 = urlBuilder;
        String str = restaurantId;
        LoginResponse it = (LoginResponse) object;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The restaurant id is checked only when apply runs. A null id passed to the constructor
        // therefore fails on the first mapped item rather than at construction.
        Intrinsics.checkNotNullParameter(str, "$restaurantId");
        Intrinsics.checkNotNullParameter(it, "it");
        DeliveryUrlBuilder deliveryUrlBuilder = this$0;
        String token = it.getToken();
        if (token == null) {
            token = "";
        }
        // Like the delivery mapper, this passes an empty string when the token is null, since
        // restaurantUrl rejects null.
        return deliveryUrlBuilder.restaurantUrl(str, token, String.valueOf(it.getUserId()));
    }

    public RestaurantUrlMapper(DeliveryUrlBuilder urlBuilder, String restaurantId) {
        this.urlBuilder = urlBuilder;
        this.restaurantId = restaurantId;
    }
}
