/*
 * Sets the presenter's favorites content from a pair holding a restaurants page first and an
 * events page second. The restaurants page goes through applyImage with the coordinates on the
 * presenter at arrival, which may be null. Any previous state is replaced, and a null element
 * throws before the state is set.
 */
package app.bookings.presentation;

import app.events.model.EventListItem;
import app.restaurant.list.model2.RestaurantListItem;
import app.server.config.PagedList;
import app.state.reducer.ItemListUpdater;

/**
 * Consumes a pair of loaded restaurant and event lists and sets them as the content state of the presenter.
 */
public final class RestaurantPairConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FavoriteProfilePresenter $this_updateRestaurants;

    public RestaurantPairConsumer(FavoriteProfilePresenter favoriteProfilePresenter) {
        super(1);
        this.$this_updateRestaurants = favoriteProfilePresenter;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        FavoriteProfilePresenter favoriteProfilePresenter = this.$this_updateRestaurants;
        ItemListUpdater stateMapper = favoriteProfilePresenter.restaurantFavoritesStateMapper;
        Object first = pair.getFirst();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "pair.first");

        // Coordinates come from the presenter, so a CoordinatesUpdateHandler call that ran earlier
        // applies here.
        PagedList<app.restaurant.list.model2.RestaurantListItem> restaurantListItemPagedList = stateMapper.applyImage((PagedList) first, favoriteProfilePresenter.coordinates);

        Object second = pair.getSecond();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(second, "pair.second");

        // Unchecked cast: the second element must be a page of event items.
        PagedList<EventListItem> eventListItemPagedList = (PagedList) second;
        FavoriteProfilePresenter.access$setState$p(favoriteProfilePresenter, new FavoriteProfileView.FavoritesState.ContentFavoritesState(
                restaurantListItemPagedList, eventListItemPagedList
        ));
        return kotlin.Unit.INSTANCE;
    }
}
