package app.domain.event;

import app.restaurant.model.RestaurantDetails;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps any Throwable to a RestaurantDetails with no restaurant and an empty image list.
 */
public final class EmptyItemOnError implements Function {
    public static final EmptyItemOnError INSTANCE = new EmptyItemOnError();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return new RestaurantDetails(null, kotlin.collections.EmptyList.INSTANCE);
    }
}
