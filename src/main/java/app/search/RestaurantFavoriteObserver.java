/*
 * Merges each favorite change from the restaurant favorite stream into the restaurant search
 * presenter's paged state. RestaurantSearchPresenter subscribes this on the main scheduler in its
 * constructor.
 */
package app.search;

import restaurant.item.RestaurantItem;
import app.favorites.paging.PagedView;
import app.search.reducer.RestaurantItemReducer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestaurantFavoriteObserver extends Lambda<Unit> implements Function1<RestaurantItem, Unit> {
    public final RestaurantSearchPresenter presenter;

    public RestaurantFavoriteObserver(RestaurantSearchPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(RestaurantItem it) {
        RestaurantSearchPresenter restaurantSearchPresenter = this.presenter;
        RestaurantItemReducer restaurantItemReducer = restaurantSearchPresenter.restaurantsFavoriteStateMapper;
        PagedView.PagedState pagedState = restaurantSearchPresenter.state;
        // updateRestaurantItem receives the current state, whatever kind it is, together with the
        // changed item. Its result replaces the state.
        restaurantSearchPresenter.updateState(restaurantItemReducer.updateRestaurantItem(pagedState, it));
        return Unit.INSTANCE;
    }
}
