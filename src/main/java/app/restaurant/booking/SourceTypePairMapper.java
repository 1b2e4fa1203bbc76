/*
 * Tags each RestaurantListItem with the SourceType fixed at construction and emits
 * Pair(sourceType, item), so later steps know which source produced the item. It keeps no other
 * state.
 */
package app.restaurant.booking;

import app.domain.source.SourceType;
import app.restaurant.list.model2.RestaurantListItem;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SourceTypePairMapper implements io.reactivex.functions.Function {
    public final SourceType sourceType;

    @Override
    public final Object apply(Object input) {
        SourceType sourceType = this.sourceType;
        RestaurantListItem restaurantItem = (RestaurantListItem) input;
        Intrinsics.checkNotNullParameter(sourceType, "$sourceType");
        Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");
        return new Pair<>(sourceType, restaurantItem);
    }

    public SourceTypePairMapper(SourceType sourceType) {
        this.sourceType = sourceType;
    }
}
