/*
 * The presenter pushes whole states through onViewStateChanged, onNotificationsStateChanged and
 * onTagsStateChanged, and one-off actions through the other calls. Every handler shown here checks
 * that a view is attached before calling it. Each state family is an abstract base with final
 * subclasses; the data-carrying ones override equals and hashCode on their one list, so a new
 * instance with equal contents compares equal to the old one.
 */
package app.places.presenter;

import app.filters.model.Filter;
import app.geo.model.Coordinates;
import app.notification.model.NotificationMessage;
import app.restaurant.list.model2.RestaurantListItem;
import app.tags.state.TagsState;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import tags.model.Tag;

/**
 * View for the places screen: the restaurant list and map, the tag chips, the filters counter and
 * the notifications bell.
 */
public interface PlacesView {
    void openRestaurant(RestaurantListItem restaurantListItem);

    void onViewStateChanged(ViewState viewState);

    void onNotificationsStateChanged(NotificationsState notificationsState);

    void showNotifications(List<NotificationMessage> list);

    void onFiltersChanged(List<Filter> list);

    void onTagsStateChanged(TagsState tagsState);

    /**
     * Receives null from PlacesRefreshHandler after new filters arrive.
     */
    void onTagSelected(Tag tag);

    void requestLocation();

    /**
     * May receive null: PlacesDistanceHandler passes the stored location, which stays null until a
     * first location is stored.
     */
    void showUserLocation(Coordinates coordinates);

    void onRestaurantSelected(RestaurantListItem restaurantListItem);

    void showNetworkError();

    /**
     * Called by PlacesLocationUpdateHandler, which then sets the presenter's locationRequested
     * flag, so the prompt is not shown again while that flag stays set.
     */
    void showGpsDisabled();

    /**
     * Notifications bell states; Hidden, Favorites and Nearby are singletons, while Loaded carries
     * the messages of the signed-in user.
     */
    public static abstract class NotificationsState {

        public static final class Hidden extends NotificationsState {
            public static final Hidden INSTANCE = new Hidden();
        }

        public static final class Favorites extends NotificationsState {
            public static final Favorites INSTANCE = new Favorites();
        }

        public static final class Nearby extends NotificationsState {
            public static final Nearby INSTANCE = new Nearby();
        }

        /**
         * Two Loaded states are equal when their message lists are equal; null lists are rejected.
         */
        public static final class Loaded extends NotificationsState {
            /**
             * Stored as given, not copied; PlacesFilterSelector later hands this same list to
             * showNotifications.
             */
            public final List<NotificationMessage> notifications;

            public Loaded(List<NotificationMessage> list) {
                Intrinsics.checkNotNullParameter(list, "notifications");
                this.notifications = list;
            }

            @Override // java.lang.Object
            public String toString() {
                return "Loaded(notifications=" + this.notifications + ')';
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Loaded)) {
                    return false;
                }
                // areEqual is null-safe, though the constructor already rules out null lists;
                // equal lists hold equal elements in the same order.
                return Intrinsics.areEqual(this.notifications, ((Loaded) obj).notifications);
            }

            @Override // java.lang.Object
            public int hashCode() {
                // Consistent with equals: equal lists give equal hash codes, so Loaded can serve
                // as a set or map key as long as its list is not changed.
                return this.notifications.hashCode();
            }
        }
    }

    /**
     * Places states; only Content carries data, the rest are singletons compared by identity.
     */
    public static abstract class ViewState {

        public static final class Empty extends ViewState {
            public static final Empty INSTANCE = new Empty();
        }

        public static final class NetworkError extends ViewState {
            public static final NetworkError INSTANCE = new NetworkError();
        }

        public static final class Hidden extends ViewState {
            public static final Hidden INSTANCE = new Hidden();
        }

        public static final class Loading extends ViewState {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Content extends ViewState {
            /**
             * Stored without copying; PlacesSelectionHandler builds a new list and a new Content
             * instead of changing this one.
             */
            public final List<RestaurantListItem> restaurants;

            public Content(List<RestaurantListItem> list) {
                Intrinsics.checkNotNullParameter(list, "restaurants");
                this.restaurants = list;
            }

            @Override // java.lang.Object
            public String toString() {
                return "Content(restaurants=" + this.restaurants + ')';
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Content)) {
                    return false;
                }
                // Two Content states holding equal lists compare equal even if built separately;
                // this relies on RestaurantListItem's own equals.
                return Intrinsics.areEqual(this.restaurants, ((Content) obj).restaurants);
            }

            @Override // java.lang.Object
            public int hashCode() {
                // Consistent with equals, since it uses the list's hash of its elements.
                return this.restaurants.hashCode();
            }
        }
    }
}
