/*
 * Pairs each loaded Restaurant with the list item held in a shared Ref.ObjectRef. The element is
 * read when apply runs, not when the mapper is built, so it returns whatever item RestaurantZipper
 * stored in the reference.
 */
package app.restaurant.booking;

import app.restaurant.model2.Restaurant;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RestaurantPairMapper implements io.reactivex.functions.Function {
    public final Ref.ObjectRef restaurantItem;

    @Override
    public final Object apply(Object input) {
        Ref.ObjectRef restaurantItem = this.restaurantItem;
        Restaurant restaurant = (Restaurant) input;
        Intrinsics.checkNotNullParameter(restaurantItem, "$restaurantItem");
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        return new Pair<>(restaurant, restaurantItem.element);
    }

    public RestaurantPairMapper(Ref.ObjectRef restaurantItem) {
        this.restaurantItem = restaurantItem;
    }
}
