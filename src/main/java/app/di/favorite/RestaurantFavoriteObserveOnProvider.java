package app.di.favorite;

import c.a.k_2;
import c.a.p_2;

import restaurant.item.RestaurantItem;

/**
 * Provider that wraps the restaurant favorite subject so that subscribers receive items on the
 * injected scheduler.
 */
public final class RestaurantFavoriteObserveOnProvider implements m.a.a {

    public final m.a.a<c.a.d0.b<RestaurantItem>> subjectProvider;

    public final m.a.a<p_2> schedulerProvider;

    public RestaurantFavoriteObserveOnProvider(m.a.a<c.a.d0.b<RestaurantItem>> subjectProvider, m.a.a<p_2> schedulerProvider) {
        this.subjectProvider = subjectProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        k_2 restaurantFavoriteSubject = subjectProvider.get();
        p_2 scheduler = schedulerProvider.get();
        // Only delivery moves to the scheduler; emissions still go through the same subject.
        return restaurantFavoriteSubject.r(scheduler);
    }
}
