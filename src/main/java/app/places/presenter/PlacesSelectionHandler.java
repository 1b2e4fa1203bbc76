/*
 * Merges one updated restaurant item into the shown places list. In a Content state, every entry
 * whose item id equals the new item's id gets the new item, and other entries are kept as the same
 * objects. The rebuilt Content is then stored and sent to the view.
 */
package app.places.presenter;

import app.restaurant.list.model2.RestaurantListItem;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import restaurant.item.RestaurantItem;

public final class PlacesSelectionHandler extends Lambda implements Function1 {
    public final PlacesPresenter presenter;

    public PlacesSelectionHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        RestaurantItem restaurantItem = (RestaurantItem) obj;
        PlacesPresenter placesPresenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(restaurantItem, "it");
        PlacesView.ViewState placesViewState = placesPresenter.viewState;
        PlacesView.ViewState.Content remote = null;
        // Does nothing unless the current state is Content; other states have no list to update.
        if (placesViewState instanceof PlacesView.ViewState.Content) {
            remote = (PlacesView.ViewState.Content) placesViewState;
        }
        if (remote != null) {
            Iterable<RestaurantListItem> iterable = remote.restaurants;
            // The capacity hint is the source size when the source is a Collection and 10
            // otherwise; entries keep their order.
            ArrayList<RestaurantListItem> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (RestaurantListItem restaurantListItem : iterable) {
                RestaurantListItem restaurantListItem2 = null;
                // Ids are compared with null-safe equality, so a null id matches another null id;
                // if ids repeat, every matching entry is replaced.
                if (!Intrinsics.areEqual(restaurantListItem.restaurantItem.id, restaurantItem.id)) {
                    restaurantListItem2 = restaurantListItem;
                }
                if (restaurantListItem2 == null) {
                    // Mask 14 (binary 1110) keeps the entry's other three fields and replaces only
                    // its first, the restaurant item, with the new one. Example: entries with ids
                    // 1, 2 and 3 and a new item with id 2 give a list whose middle entry carries
                    // the new item.
                    restaurantListItem = RestaurantListItem.copy$default(restaurantListItem, restaurantItem, null, null, null, 14);
                }
                arrayList.add(restaurantListItem);
            }
            // A new Content state is built rather than changing the old list, so equality checks
            // notice the change.
            PlacesView.ViewState.Content remote2 = new PlacesView.ViewState.Content(arrayList);
            placesPresenter.viewState = remote2;
            PlacesView placesView = placesPresenter.view;
            if (placesView != null) {
                placesView.onViewStateChanged(remote2);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
