/*
 * Turns a loaded pair into the presenter's favorites content. The first element is the restaurants
 * page and the second the events page. The restaurants page goes through applyImage with the
 * coordinates stored on the presenter, which may still be null if none have arrived. Whatever
 * state was there before is replaced.
 */
package app.bookings.presentation;

import app.events.model.EventListItem;
import app.restaurant.list.model2.RestaurantListItem;
import app.server.config.PagedList;
import app.state.reducer.ItemListUpdater;

/**
 * Consumes a pair of loaded restaurant and event lists and sets them as the content state of the presenter.
 */
public final class BookingPairConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FavoriteProfilePresenter $this_doOnSuccess;

    public BookingPairConsumer(FavoriteProfilePresenter favoriteProfilePresenter) {
        super(1);
        this.$this_doOnSuccess = favoriteProfilePresenter;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        FavoriteProfilePresenter favoriteProfilePresenter = this.$this_doOnSuccess;
        ItemListUpdater stateMapper = favoriteProfilePresenter.restaurantFavoritesStateMapper;
        Object first = pair.getFirst();
        // A null element throws NullPointerException here, before the state is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "it.first");

        // Coordinates are read at the moment the pair arrives, not when the load began.
        PagedList<app.restaurant.list.model2.RestaurantListItem> restaurantListItemPagedList = stateMapper.applyImage((PagedList) first, this.$this_doOnSuccess.coordinates);
        Object second = pair.getSecond();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(second, "it.second");

        // Unchecked cast: the pair's second element must be a page of event items.
        PagedList<EventListItem> eventListItemPagedList = (PagedList) second;
        FavoriteProfilePresenter.access$setState$p(favoriteProfilePresenter, new FavoriteProfileView.FavoritesState.ContentFavoritesState(
                restaurantListItemPagedList, eventListItemPagedList
        )
        );
        return kotlin.Unit.INSTANCE;
    }
}
