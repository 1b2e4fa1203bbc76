/*
 * Exposes the restaurant-favorite subject as an Observable delivered on the injected scheduler:
 * get() resolves the subject and the scheduler from their providers and wraps the subject with
 * observeOn.
 */
package app.di.favorite;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import restaurant.item.RestaurantItem;

public final class RestaurantFavoriteObserveOnProvider implements javax.inject.Provider {

    public final javax.inject.Provider<io.reactivex.subjects.PublishSubject<RestaurantItem>> subjectProvider;

    public final javax.inject.Provider<Scheduler> schedulerProvider;

    public RestaurantFavoriteObserveOnProvider(javax.inject.Provider<io.reactivex.subjects.PublishSubject<RestaurantItem>> subjectProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
        this.subjectProvider = subjectProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        Observable restaurantFavoriteSubject = subjectProvider.get();
        Scheduler scheduler = schedulerProvider.get();
        // observeOn only moves delivery to subscribers onto the scheduler; onNext calls on the
        // subject still run on the caller's thread up to this operator.
        return restaurantFavoriteSubject.observeOn(scheduler);
    }
}
