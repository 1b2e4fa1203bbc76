/*
 * Adds and removes favorite restaurants and events through FavoriteRepository, broadcasts each
 * finished change on a PublishSubject, and builds the pages of favorites. Each write returns a
 * Completable whose doOnComplete step pushes the item to the matching subject, so nothing is
 * emitted until a caller subscribes and the write succeeds. The restaurant favorites page is built
 * per item. RestaurantListMapper streams the stored page, RestaurantToRatingMapper fetches each
 * rating, RestaurantRatingMapper builds each list item, and PagedListRebuilder puts the page
 * metadata back. Event favorites are returned as the repository gives them.
 */
package app.favorite.manager;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import app.server.config.PagedList;
import app.content.model.ContentPage;
import app.events.model.EventListItem;
import app.favorite.repository.FavoriteRepository;
import restaurant.repository.RestaurantRatingRepository;
import restaurant.item.RestaurantItem;
import app.restaurant.list.mapper.RestaurantDateMapper;
import app.restaurant.list.model2.RestaurantListItem;

public final class FavoriteManager {
    public final FavoriteRepository favoriteRepository;
    public final RestaurantDateMapper restaurantDateMapper;
    public final Observable<EventListItem> eventFavoriteObservable;
    /**
     * Gets a value from doOnComplete only after a successful event write. As a PublishSubject, it
     * gives nothing to subscribers that join after an emission.
     */
    public final PublishSubject<EventListItem> eventFavoriteSubject;
    public final Observable<RestaurantItem> restaurantFavoriteObservable;
    /**
     * Written to by RestaurantFavoriteAction and by switchRestaurantFavorite. The two send
     * different flag states, as noted on those methods.
     */
    public final PublishSubject<RestaurantItem> restaurantFavoriteSubject;
    public final RestaurantRatingRepository ratingRepository;

    public FavoriteManager(FavoriteRepository favoriteRepository, RestaurantRatingRepository restaurantRatingRepository, Observable<RestaurantItem> restaurantFavoriteObservable,
                           PublishSubject<RestaurantItem> restaurantFavoriteSubject, Observable<EventListItem> eventFavoriteObservable, PublishSubject<EventListItem> eventFavoriteSubject, RestaurantDateMapper restaurantDateMapper) {
        // Every dependency is checked here, so a missing one fails at construction rather than
        // later inside a stream.
        Intrinsics.checkNotNullParameter(favoriteRepository, "favoriteRepository");
        Intrinsics.checkNotNullParameter(restaurantRatingRepository, "restaurantRatingRepository");
        Intrinsics.checkNotNullParameter(restaurantFavoriteObservable, "restaurantFavoriteObservable");
        Intrinsics.checkNotNullParameter(restaurantFavoriteSubject, "restaurantFavoriteSubject");
        Intrinsics.checkNotNullParameter(eventFavoriteObservable, "eventFavoriteObservable");
        Intrinsics.checkNotNullParameter(eventFavoriteSubject, "eventFavoriteSubject");
        Intrinsics.checkNotNullParameter(restaurantDateMapper, "restaurantDateMapper");
        this.favoriteRepository = favoriteRepository;
        this.ratingRepository = restaurantRatingRepository;
        this.restaurantFavoriteObservable = restaurantFavoriteObservable;
        this.restaurantFavoriteSubject = restaurantFavoriteSubject;
        this.eventFavoriteObservable = eventFavoriteObservable;
        this.eventFavoriteSubject = eventFavoriteSubject;
        this.restaurantDateMapper = restaurantDateMapper;
    }

    /**
     * Toggles from the current state: an item already marked favorite is removed, otherwise it is
     * saved. On completion, RestaurantFavoriteAction emits a copy with isFavorite flipped. For
     * example, an item with isFavorite=true is removed and subscribers receive it with false.
     */
    public final Completable favoriteRestaurant(RestaurantItem restaurant) {
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        Completable completable = (restaurant.isFavorite ? this.favoriteRepository.removeRestaurant(restaurant) : this.favoriteRepository.saveRestaurant(restaurant)).doOnComplete(new RestaurantFavoriteAction(this, restaurant));
        Intrinsics.checkNotNullExpressionValue(completable, "completable\n            .doOnComplete { restaurantFavoriteSubject.onNext(restaurant) }");
        return completable;
    }

    /**
     * Reads the wrapped event's flag as the state to store: true saves and false removes.
     * favoriteRestaurant reads its flag as the current state instead. Only the inner EventItem
     * reaches the repository, while subscribers get the whole list item.
     */
    public final Completable favoriteEvent(EventListItem event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Completable completable = (event.event.favorite ? this.favoriteRepository.saveEvent(event.event) : this.favoriteRepository.removeEvent(event.event)).doOnComplete(new EventFavoriteAction(this, event));
        Intrinsics.checkNotNullExpressionValue(completable, "completable\n            .doOnComplete { eventFavoriteSubject.onNext(event) }");
        return completable;
    }

    /**
     * The restaurant as the switch shows it: one flagged favorite is saved, otherwise removed;
     * subscribers get it as it is, since it already carries the new flag.
     */
    public final Completable switchRestaurantFavorite(RestaurantItem restaurant) {
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        return (restaurant.isFavorite ? this.favoriteRepository.saveRestaurant(restaurant) : this.favoriteRepository.removeRestaurant(restaurant))
                .doOnComplete(() -> this.restaurantFavoriteSubject.onNext(restaurant));
    }

    /**
     * Passes through to the repository with no per-item enrichment, unlike the restaurant page.
     */
    public final Single<PagedList<EventListItem>> getFavoriteEvents(ContentPage query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return this.favoriteRepository.getEventsFavorites(query);
    }

    /**
     * Each subscription fetches the stored page once. It then runs one rating lookup per
     * restaurant, each starting after the previous one finishes, and emits one page of
     * RestaurantListItem with the original paging fields.
     */
    public final Single<PagedList<RestaurantListItem>> getFavoriteRestaurants(ContentPage query) {
        Intrinsics.checkNotNullParameter(query, "query");
        Object single = this.favoriteRepository.getRestaurantsFavorites(query).flatMap(new RestaurantListMapper(this));
        // The check message is text only. The chain that runs is RestaurantListMapper, which uses
        // concatMapSingle and fetchRating with primepassId.
        Intrinsics.checkNotNullExpressionValue(single, "favoriteRepository\n            .getRestaurantsFavorites(query)\n            .flatMap { restaurantItems ->\n                restaurantItems\n                    .toObservable()\n                    .flatMapSingle { restaurantItem ->\n                        restaurantRatingRepository\n                            .getRestaurantRating(restaurantItem.externalId)\n                            .toSingle()\n                            .onErrorReturnItem(RestaurantRating(0f, 0, restaurantItem.title))\n                            .map { rating ->\n                                RestaurantListItem(restaurantItem, rating, restaurantDateMapper.mapRestaurantDates(restaurantItem))\n                            }\n                    }\n                    .toList()\n                    .map { restaurantListItems ->\n                        PagedList(\n                            restaurantListItems,\n                            restaurantItems.page,\n                            restaurantItems.hasNext,\n                            restaurantItems.hasPrev,\n                            restaurantItems.total\n                        )\n                    }\n            }");
        // flatMap yields a Single, and the cast restores the generic type lost through the raw
        // Function in RestaurantListMapper.
        return (Single<PagedList<RestaurantListItem>>) single;
    }
}
