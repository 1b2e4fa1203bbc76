/*
 * RxJava Function that maps a LoginResponse to a login URL on a fixed auth host, with the token as
 * the wrf_token parameter. Unlike the other mappers, it builds the URL itself rather than going
 * through the builder.
 */
package app.restaurant.url;

import io.reactivex.functions.Function;

import app.domain.auth.model.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUrlMapper implements Function {
    public final DeliveryUrlBuilder urlBuilder;

    @Override
    public final Object apply(Object object) {
        DeliveryUrlBuilder this$0 = urlBuilder;
        LoginResponse it = (LoginResponse) object;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        String token = it.getToken();
        if (token == null) {
            token = "";
        }
        Intrinsics.checkNotNullParameter(token, "token");
        // stringPlus concatenates the fixed prefix and the token, so token abc gives the prefix
        // followed directly by abc. A null token has already been replaced by an empty string.
        String loginUrl = Intrinsics.stringPlus("https://auth.service.example/?wrf_token=", token);
        return loginUrl;
    }

    public LoginUrlMapper(DeliveryUrlBuilder urlBuilder) {
        this.urlBuilder = urlBuilder;
    }
}
