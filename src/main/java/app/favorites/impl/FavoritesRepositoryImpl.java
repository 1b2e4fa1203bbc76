/*
 * Implements the favorites remote data source on top of the favorites HTTP API. A search turns the
 * page query into a query map with the navigator mapper and issues the matching favorites screen
 * read. The result passes through the shared server-error wrapper and is then converted into a
 * paged list of domain items. Add and remove send only the item's id and wrap the returned
 * Completable with the completable error mapper. Nothing is kept between calls except the four
 * injected collaborators.
 */
package app.favorites.impl;

import app.eventlist.mapper.EventListMapper;
import app.screens.events.model.EventsScreenPage;
import app.favorites.api.FavoritesApi;
import app.navigator.list.NavigatorListQueryMapper;
import app.restaurant.list.mapper2.RestaurantListMapper;
import app.restaurant.list.response.RestaurantListResponse;
import app.favorite.remote.FavoriteRemoteDataSource;
import app.server.config.PagedList;
import app.events.model.EventItem;
import app.events.model.EventListItem;
import app.content.model.ContentPage;
import restaurant.item.RestaurantItem;
import app.util.ext.ExtensionsKt;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesRepositoryImpl implements FavoriteRemoteDataSource {
    public final FavoritesApi favoritesService;
    public final RestaurantListMapper restaurantListMapper;
    public final EventListMapper eventListMapper;
    public final NavigatorListQueryMapper navigatorListQueryMapper;

    /**
     * All four collaborators are required, so a missing one fails here at construction rather than
     * on the first request.
     */
    public FavoritesRepositoryImpl(FavoritesApi favoritesService,
                                   RestaurantListMapper restaurantListMapper,
                                   EventListMapper eventListMapper,
                                   NavigatorListQueryMapper navigatorListQueryMapper) {
        Intrinsics.checkNotNullParameter(favoritesService, "favoritesService");
        Intrinsics.checkNotNullParameter(restaurantListMapper, "restaurantListMapper");
        Intrinsics.checkNotNullParameter(eventListMapper, "eventListMapper");
        Intrinsics.checkNotNullParameter(navigatorListQueryMapper, "navigatorListQueryMapper");
        this.favoritesService = favoritesService;
        this.restaurantListMapper = restaurantListMapper;
        this.eventListMapper = eventListMapper;
        this.navigatorListQueryMapper = navigatorListQueryMapper;
    }

    @Override
    public Single<PagedList<RestaurantItem>> searchRestaurants(ContentPage query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // mapServerErrors wraps the raw Single before mapping, so the mapper runs only on what that
        // wrapper emits; an error from it skips the mapping and reaches the subscriber.
        Single<RestaurantListResponse> handleResponse = ExtensionsKt.mapServerErrors(
          favoritesService.getRestaurantsFavorites(navigatorListQueryMapper.toQueryMap(query)));
        // The mapper is copied to a local that the lambda captures. Mapping runs only after the
        // returned Single is subscribed and a response arrives, never inside this method.
        RestaurantListMapper restaurantListMapper1 = restaurantListMapper;
        return handleResponse.map(restaurantListResponse -> restaurantListMapper1.mapToRestaurantList(restaurantListResponse));
    }

    /**
     * Same flow as the restaurant search, but against the events screen read, producing event list
     * items through the event mapper.
     */
    @Override
    public Single<PagedList<EventListItem>> searchEvents(ContentPage query) {
        Intrinsics.checkNotNullParameter(query, "query");
        Single<EventsScreenPage> handleResponse = ExtensionsKt.mapServerErrors(
          favoritesService.getEventsFavorites(navigatorListQueryMapper.toQueryMap(query)));
        EventListMapper eventListMapper1 = eventListMapper;
        return handleResponse.map(eventsScreenPage -> eventListMapper1.mapEventList(eventsScreenPage));
    }

    /**
     * Only restaurant.id reaches the server and the rest of the item is ignored. A failed POST
     * becomes the error of the returned Completable after mapCompletableErrors handles it.
     */
    @Override
    public Completable addRestaurant(RestaurantItem restaurant) {
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        return ExtensionsKt.mapCompletableErrors(favoritesService.addRestaurantFavorite(restaurant.id));
    }

    /**
     * Mirrors addRestaurant with a DELETE; the same id field selects the favorite to remove.
     */
    @Override
    public Completable removeRestaurant(RestaurantItem restaurant) {
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        return ExtensionsKt.mapCompletableErrors(favoritesService.removeRestaurantFavorite(restaurant.id));
    }

    @Override
    public Completable addEvent(EventItem event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Uses event.id the same way the restaurant calls use the restaurant id.
        return ExtensionsKt.mapCompletableErrors(favoritesService.addEventFavorite(event.id));
    }

    @Override
    public Completable removeEvent(EventItem event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Counterpart of addEvent, sent as a DELETE with the same resource id.
        return ExtensionsKt.mapCompletableErrors(favoritesService.removeEventFavorite(event.id));
    }
}
