/*
 * Declares the remote operations behind favorites: paged searches of events and restaurants by
 * ContentPage, plus Completable calls that add or remove a single restaurant or event.
 */
package app.favorite.remote;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.content.model.ContentPage;
import app.events.model.EventItem;
import app.events.model.EventListItem;
import restaurant.item.RestaurantItem;
import app.server.config.PagedList;

public interface FavoriteRemoteDataSource {
    Single<PagedList<EventListItem>> searchEvents(ContentPage query);

    Single<PagedList<RestaurantItem>> searchRestaurants(ContentPage query);

    Completable addRestaurant(RestaurantItem restaurant);

    Completable removeRestaurant(RestaurantItem restaurant);

    Completable addEvent(EventItem event);

    Completable removeEvent(EventItem event);
}
