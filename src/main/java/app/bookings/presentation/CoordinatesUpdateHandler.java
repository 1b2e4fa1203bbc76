/*
 * Records the latest coordinates on the presenter. When they are not null, it copies them into
 * every restaurant of a content state and shows the result on the attached view. Storing them
 * first means restaurant pages built later by the pair consumers use them through applyImage.
 * Unlike the other handlers, it assigns state directly and calls showState itself.
 */
package app.bookings.presentation;

import app.geo.model.Coordinates;
import app.restaurant.list.model2.RestaurantListItem;
import app.server.config.PagedList;
import app.state.reducer.ItemListUpdater;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Stores the received coordinates and, if there are any, applies them to the presented restaurant items.
 */
public final class CoordinatesUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FavoriteProfilePresenter $this_loadFavorites;

    public CoordinatesUpdateHandler(FavoriteProfilePresenter favoriteProfilePresenter) {
        super(1);
        this.$this_loadFavorites = favoriteProfilePresenter;
    }

    @Override
    public Object invoke(Object obj) {
        Coordinates coordinates = (Coordinates) obj;
        FavoriteProfilePresenter favoriteProfilePresenter = this.$this_loadFavorites;
        // Stored even when null, which clears coordinates received earlier.
        favoriteProfilePresenter.coordinates = coordinates;

        // A null value stops here: the state is neither changed nor shown again.
        if (coordinates != null) {
            ItemListUpdater stateMapper = favoriteProfilePresenter.restaurantFavoritesStateMapper;
            FavoriteProfileView.FavoritesState state = favoriteProfilePresenter.state;
            Objects.requireNonNull(stateMapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "currentCoordinates");

            // Any other state is left as it is but still reassigned and shown.
            if (state instanceof FavoriteProfileView.FavoritesState.ContentFavoritesState) {
                FavoriteProfileView.FavoritesState.ContentFavoritesState contentFavoritesState = (FavoriteProfileView.FavoritesState.ContentFavoritesState) state;


                PagedList<app.restaurant.list.model2.RestaurantListItem> restaurants = contentFavoritesState.restaurants;

                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurants, 10));

                for (RestaurantListItem item : restaurants) {

                    // Every restaurant gets the same coordinates; e.g. a page of 3 restaurants on
                    // page 2 becomes 3 copies, still on page 2.
                    arrayList.add(RestaurantListItem.copy(item, null, null, null, coordinates, 7));
                }
                int page = restaurants.page;
                boolean hasNextPage = restaurants.hasNext;
                boolean hasPreviousPage = restaurants.hasPrev;
                int totalCount = restaurants.total;

                // The rebuilt restaurants page, with the old page metadata, is passed into the
                // copy of the content state.
                state = FavoriteProfileView.FavoritesState.ContentFavoritesState.copy(
                        contentFavoritesState,
                        new PagedList(arrayList, page, hasNextPage, hasPreviousPage, totalCount),

                        null, 2);
            }

            favoriteProfilePresenter.state = state;
            FavoriteProfileView view = favoriteProfilePresenter.view;
            if (view != null) {
                view.showState(state);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
