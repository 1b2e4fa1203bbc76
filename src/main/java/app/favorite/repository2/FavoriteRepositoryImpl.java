/*
 * Implements the favorites repository by passing every call straight to one
 * FavoriteRemoteDataSource. Saves map to add calls, removals map to remove calls, and the two
 * favorites lists map to the paged searches. Nothing is cached, combined or moved to a scheduler,
 * so the returned Completables and Singles run wherever the caller subscribes them.
 */
package app.favorite.repository2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.content.model.ContentPage;
import app.events.model.EventItem;
import app.events.model.EventListItem;
import app.favorite.remote.FavoriteRemoteDataSource;
import app.favorite.repository.FavoriteRepository;
import restaurant.item.RestaurantItem;
import app.server.config.PagedList;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteRepositoryImpl implements FavoriteRepository {

    public final FavoriteRemoteDataSource favoriteRemoteDataSource;

    /**
     * A missing data source is rejected here at construction, not on the first repository call.
     */
    public FavoriteRepositoryImpl(FavoriteRemoteDataSource favoriteRemoteDataSource) {
        Intrinsics.checkNotNullParameter(favoriteRemoteDataSource, "favoriteRemoteDataSource");
        this.favoriteRemoteDataSource = favoriteRemoteDataSource;
    }

    /**
     * Each method checks its argument for null before delegating, so a null restaurant, event or
     * query throws at the call site rather than inside the remote source or a later subscription.
     */
    @Override
    public Completable saveRestaurant(RestaurantItem restaurant) {
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        return this.favoriteRemoteDataSource.addRestaurant(restaurant);
    }

    @Override
    public Single<PagedList<RestaurantItem>> getRestaurantsFavorites(ContentPage query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return this.favoriteRemoteDataSource.searchRestaurants(query);
    }

    @Override
    public Single<PagedList<EventListItem>> getEventsFavorites(ContentPage query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return this.favoriteRemoteDataSource.searchEvents(query);
    }

    @Override
    public Completable removeRestaurant(RestaurantItem restaurant) {
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        return this.favoriteRemoteDataSource.removeRestaurant(restaurant);
    }

    @Override
    public Completable saveEvent(EventItem event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return this.favoriteRemoteDataSource.addEvent(event);
    }

    @Override
    public Completable removeEvent(EventItem event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return this.favoriteRemoteDataSource.removeEvent(event);
    }
}
