/*
 * Contract for storing and reading favorites: paged reads for events and restaurants, and save and
 * remove calls that complete once the change is done.
 */
package app.favorite.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.server.config.PagedList;
import app.content.model.ContentPage;
import app.events.model.EventItem;
import app.events.model.EventListItem;
import restaurant.item.RestaurantItem;

public interface FavoriteRepository {
    Single<PagedList<EventListItem>> getEventsFavorites(ContentPage contentPage);

    Single<PagedList<RestaurantItem>> getRestaurantsFavorites(ContentPage contentPage);

    /**
     * Event writes take the inner EventItem, not the EventListItem that FavoriteManager receives.
     */
    Completable removeEvent(EventItem event);

    Completable removeRestaurant(RestaurantItem restaurant);

    Completable saveEvent(EventItem event);

    Completable saveRestaurant(RestaurantItem restaurant);
}
