package app.bookings.presentation;

import app.events.model.EventListItem;
import app.restaurant.list.model2.RestaurantListItem;
import app.server.config.PagedList;
import app.state.reducer.ItemListUpdater;

/**
 * Consumes a pair of loaded restaurant and event lists and sets them as the content state of the presenter.
 */
public final class RestaurantPairConsumer extends o.n.c.j_2 implements o.n.b.l_2 {

    public final FavoriteProfilePresenter $this_updateRestaurants;

    public RestaurantPairConsumer(FavoriteProfilePresenter favoriteProfilePresenter) {
        super(1);
        this.$this_updateRestaurants = favoriteProfilePresenter;
    }

    @Override
    public Object d(Object obj) {
        o.d_2 pair = (o.d_2) obj;
        FavoriteProfilePresenter favoriteProfilePresenter = this.$this_updateRestaurants;
        ItemListUpdater stateMapper = favoriteProfilePresenter.restaurantFavoritesStateMapper;
        Object first = pair.a;
        o.n.c.i_2.d(first, "pair.first");

        // Restaurant items take the presenter's current coordinates, possibly null.
        PagedList<app.restaurant.list.model2.RestaurantListItem> restaurantListItemPagedList = stateMapper.applyImage((PagedList) first, favoriteProfilePresenter.coordinates);

        Object second = pair.b;
        o.n.c.i_2.d(second, "pair.second");

        PagedList<EventListItem> eventListItemPagedList = (PagedList) second;
        // Replaces the whole state, discarding any earlier restaurant or event page.
        FavoriteProfilePresenter.access$setState$p(favoriteProfilePresenter, new FavoriteProfileView.FavoritesState.ContentFavoritesState(
                restaurantListItemPagedList, eventListItemPagedList
        ));
        return o.j_2.a;
    }
}
