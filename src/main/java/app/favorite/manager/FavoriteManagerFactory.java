/*
 * Builds FavoriteManager instances for dependency injection. It keeps one javax.inject.Provider
 * per constructor argument, and on each get it asks every provider for a value and passes the
 * results to a new FavoriteManager. Because get constructs a new manager each time, whether the
 * two subjects are shared between managers depends on what the supplied providers return, not on
 * this class. The static create method only forwards its arguments to the constructor in the same
 * order.
 */
package app.favorite.manager;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import javax.inject.Provider;

import app.events.model.EventListItem;
import app.favorite.repository.FavoriteRepository;
import restaurant.repository.RestaurantRatingRepository;
import restaurant.item.RestaurantItem;
import app.restaurant.list.mapper.RestaurantDateMapper;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * FavoriteManager.
 */
public final class FavoriteManagerFactory implements Provider {
    public final Provider<Observable<EventListItem>> eventFavoriteObservableProvider;
    /**
     * Supplies the subject that FavoriteManager emits event changes on. If this provider returns a
     * fresh subject per call, each manager publishes to its own subject.
     */
    public final Provider<PublishSubject<EventListItem>> eventFavoriteSubjectProvider;
    public final Provider<FavoriteRepository> favoriteRepositoryProvider;
    public final Provider<Observable<RestaurantItem>> restaurantFavoriteObservableProvider;
    public final Provider<PublishSubject<RestaurantItem>> restaurantFavoriteSubjectProvider;
    public final Provider<RestaurantDateMapper> restaurantDateMapperProvider;
    public final Provider<RestaurantRatingRepository> ratingRepositoryProvider;

    /**
     * The parameter order here, in create and in the FavoriteManager constructor is the same:
     * favorite repository, rating repository, restaurant observable, restaurant subject, event
     * observable, event subject, date mapper.
     */
    public FavoriteManagerFactory(Provider<FavoriteRepository> favoriteRepositoryProvider,
                                  Provider<RestaurantRatingRepository> ratingRepositoryProvider, Provider<Observable<RestaurantItem>> restaurantFavoriteObservableProvider,
                                  Provider<PublishSubject<RestaurantItem>> restaurantFavoriteSubjectProvider, Provider<Observable<EventListItem>> eventFavoriteObservableProvider,
                                  Provider<PublishSubject<EventListItem>> eventFavoriteSubjectProvider, Provider<RestaurantDateMapper> restaurantDateMapperProvider) {
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.ratingRepositoryProvider = ratingRepositoryProvider;
        this.restaurantFavoriteObservableProvider = restaurantFavoriteObservableProvider;
        this.restaurantFavoriteSubjectProvider = restaurantFavoriteSubjectProvider;
        this.eventFavoriteObservableProvider = eventFavoriteObservableProvider;
        this.eventFavoriteSubjectProvider = eventFavoriteSubjectProvider;
        this.restaurantDateMapperProvider = restaurantDateMapperProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried once per get call, in constructor order. A provider that
        // creates objects on demand therefore yields new objects for every manager.
        FavoriteRepository favoriteRepository = this.favoriteRepositoryProvider.get();
        RestaurantRatingRepository ratingRepository = this.ratingRepositoryProvider.get();
        Observable<RestaurantItem> restaurantItemObservable = this.restaurantFavoriteObservableProvider.get();
        PublishSubject<RestaurantItem> restaurantFavoriteSubject = this.restaurantFavoriteSubjectProvider.get();
        Observable<EventListItem> eventListItemObservable = this.eventFavoriteObservableProvider.get();
        PublishSubject<EventListItem> eventFavoriteSubject = this.eventFavoriteSubjectProvider.get();
        RestaurantDateMapper restaurantDateMapper = this.restaurantDateMapperProvider.get();

        return new FavoriteManager(favoriteRepository, ratingRepository, restaurantItemObservable, restaurantFavoriteSubject, eventListItemObservable, eventFavoriteSubject, restaurantDateMapper);
    }

    /**
     * Only wraps the providers; none of them is called until get.
     */
    public static FavoriteManagerFactory create(
            final Provider<FavoriteRepository> favoriteRepositoryProvider,
            final Provider<RestaurantRatingRepository> ratingRepositoryProvider,
            final Provider<Observable<RestaurantItem>> restaurantFavoriteObservableProvider,
            final Provider<PublishSubject<RestaurantItem>> restaurantFavoriteSubjectProvider,
            final Provider<Observable<EventListItem>> eventFavoriteObservableProvider,
            final Provider<PublishSubject<EventListItem>> eventFavoriteSubjectProvider,
            final Provider<RestaurantDateMapper> restaurantDateMapperProvider
    ) {
        return new FavoriteManagerFactory(
                favoriteRepositoryProvider,
                ratingRepositoryProvider,
                restaurantFavoriteObservableProvider,
                restaurantFavoriteSubjectProvider,
                eventFavoriteObservableProvider,
                eventFavoriteSubjectProvider,
                restaurantDateMapperProvider
        );
    }
}
