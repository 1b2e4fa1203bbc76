package app.places.presenter;

import app.restaurant.list.model2.RestaurantListItem;
import java.util.ArrayList;
import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;
import restaurant.item.RestaurantItem;

/**
 * Replaces the list entry whose restaurant id matches the given item, keeping list order and all
 * other entries.
 */
public final class PlacesSelectionHandler extends j_2 implements l_2 {
    public final PlacesPresenter presenter;

    public PlacesSelectionHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // o.n.b.l_2
    public Object d(Object obj) {
        RestaurantItem restaurantItem = (RestaurantItem) obj;
        PlacesPresenter placesPresenter = this.presenter;
        i_2.d(restaurantItem, "it");
        PlacesView.PlacesViewState placesViewState = placesPresenter.viewState;
        PlacesView.PlacesViewState.Remote remote = null;
        // Does nothing unless the current state is Remote; other states have no list to update.
        if (placesViewState instanceof PlacesView.PlacesViewState.Remote) {
            remote = (PlacesView.PlacesViewState.Remote) placesViewState;
        }
        if (remote != null) {
            Iterable<RestaurantListItem> iterable = remote.items;
            // The size hint falls back to 10 when the iterable's size is not known.
            ArrayList<RestaurantListItem> arrayList = new ArrayList<>(c.a.a.a.k(iterable, 10));
            for (RestaurantListItem restaurantListItem : iterable) {
                RestaurantListItem restaurantListItem2 = null;
                if (!i_2.a(restaurantListItem.restaurantItem.id, restaurantItem.id)) {
                    restaurantListItem2 = restaurantListItem;
                }
                if (restaurantListItem2 == null) {
                    // Matching entries keep their other fields and take only the new restaurant
                    // item; every match is replaced if ids repeat.
                    restaurantListItem = RestaurantListItem.copy$default(restaurantListItem, restaurantItem, null, null, null, 14);
                }
                arrayList.add(restaurantListItem);
            }
            // A new Remote state is built rather than changing the old list, so equality checks
            // notice the change.
            PlacesView.PlacesViewState.Remote remote2 = new PlacesView.PlacesViewState.Remote(arrayList);
            placesPresenter.viewState = remote2;
            PlacesView placesView = placesPresenter.view;
            if (placesView != null) {
                placesView.render(remote2);
            }
        }
        return o.j_2.a;
    }
}
