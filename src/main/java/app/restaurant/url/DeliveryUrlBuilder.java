/*
 * Builds web addresses for the delivery list and for a single restaurant page. It joins the
 * configured base URL with a path and query parameters carrying the token and the user id.
 */
package app.restaurant.url;

import app.domain.auth.repository.AuthRepository;
import app.server.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryUrlBuilder {
    public final AuthRepository authorizationRepository;
    public final AppConfig config;

    public DeliveryUrlBuilder(AuthRepository authorizationRepository, AppConfig config) {
        Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
        Intrinsics.checkNotNullParameter(config, "config");
        this.authorizationRepository = authorizationRepository;
        this.config = config;
    }

    public final String deliveryUrl(String token, String userId) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // With base URL B, token t and user 7, this yields B followed by
        // delivery?wrf_token=t&user_id=7. No slash is added, so B must end with one, and the
        // values are inserted as given.
        return this.config.getBaseUrl() + "delivery?wrf_token=" + token + "&user_id=" + userId;
    }

    public final String restaurantUrl(String restaurantId, String token, String userId) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The embedded parameter is the configured embedded name with -android appended. For
        // restaurant r and name n, the result is B + restaurant/r?embedded=n-android&wrf_token=...
        // followed by the user id.
        return this.config.getBaseUrl() + "restaurant/" + restaurantId + "?embedded=" + this.config.getEmbeddedName()
                + "-android&wrf_token=" + token + "&user_id=" + userId;
    }
}
