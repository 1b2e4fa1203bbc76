package app.domain.event;

import app.client.core.data.restaurant.model.RestaurantItemFullEntity;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps any Throwable to a RestaurantItemFullEntity with no restaurant and an empty image list.
 */
public final class EmptyItemOnError implements Function {
    public static final EmptyItemOnError INSTANCE = new EmptyItemOnError();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return new RestaurantItemFullEntity(null, kotlin.collections.EmptyList.INSTANCE);
    }
}
