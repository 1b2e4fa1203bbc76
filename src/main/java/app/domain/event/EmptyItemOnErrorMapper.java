/*
 * Error fallback for a restaurant lookup: whatever Throwable arrives, it returns a
 * RestaurantDetails with no restaurant and an empty image list, so the stream goes on instead of
 * failing.
 */
package app.domain.event;

import app.restaurant.model.RestaurantDetails;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyItemOnErrorMapper implements Function {
    public static final EmptyItemOnErrorMapper INSTANCE = new EmptyItemOnErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return new RestaurantDetails(null, kotlin.collections.EmptyList.INSTANCE);
    }
}
