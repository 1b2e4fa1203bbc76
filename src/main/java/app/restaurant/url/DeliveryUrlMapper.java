/*
 * RxJava Function that turns a LoginResponse into the delivery list URL by passing the login's
 * token and user id to the stored DeliveryUrlBuilder.
 */
package app.restaurant.url;

import io.reactivex.functions.Function;

import app.domain.auth.model.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryUrlMapper implements Function {
    public final DeliveryUrlBuilder urlBuilder;

    @Override
    public final Object apply(Object object) {
        DeliveryUrlBuilder this$0 = urlBuilder;
        LoginResponse it = (LoginResponse) object;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        DeliveryUrlBuilder deliveryUrlBuilder = this$0;
        String token = it.getToken();
        // A missing token becomes an empty string, because deliveryUrl rejects null. The URL then
        // carries an empty wrf_token value.
        if (token == null) {
            token = "";
        }
        return deliveryUrlBuilder.deliveryUrl(token, String.valueOf(it.getUserId()));
    }

    public DeliveryUrlMapper(DeliveryUrlBuilder urlBuilder) {
        this.urlBuilder = urlBuilder;
    }
}
