package app.places.presenter;

import app.feed.state.ItemsView;
import app.filters.model.Filter;
import app.geo.model.Coordinates;
import app.notification.model.NotificationMessage;
import app.restaurant.list.model2.RestaurantListItem;
import java.util.List;
import o.n.c.i_2;

/**
 * View for the places screen; it also takes the shared items states through ItemsView.
 */
public interface PlacesView extends ItemsView {
    void hideLoading();

    void render(PlacesViewState placesViewState);

    void selectFilter(PlacesFilter placesFilter);

    void showError();

    void showFilters(List<NotificationMessage> list);

    void showList(List<Filter> list);

    void showLoading();

    void showLocation(Coordinates coordinates);

    void showRestaurant(RestaurantListItem restaurantListItem);

    void updateRestaurant(RestaurantListItem restaurantListItem);

    /**
     * Filter choices; All, Favorites and Nearby are singletons, while Remote carries its
     * server-supplied items.
     */
    public static abstract class PlacesFilter {

        public static final class All extends PlacesFilter {
            public static final All INSTANCE = new All();
        }

        public static final class Favorites extends PlacesFilter {
            public static final Favorites INSTANCE = new Favorites();
        }

        public static final class Nearby extends PlacesFilter {
            public static final Nearby INSTANCE = new Nearby();
        }

        /**
         * Two Remote filters are equal when their item lists are equal; null lists are rejected.
         */
        public static final class Remote extends PlacesFilter {
            public final List<NotificationMessage> items;

            public Remote(List<NotificationMessage> list) {
                i_2.e(list, "items");
                this.items = list;
            }

            @Override // java.lang.Object
            public String toString() {
                return d.b.a.a.a.p(d.b.a.a.a.r("Remote(items="), this.items, ')');
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Remote)) {
                    return false;
                }
                return i_2.a(this.items, ((Remote) obj).items);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.items.hashCode();
            }
        }
    }

    /**
     * Places states; only Remote carries data, the rest are singletons compared by identity.
     */
    public static abstract class PlacesViewState {

        public static final class Empty extends PlacesViewState {
            public static final Empty INSTANCE = new Empty();
        }

        public static final class Error extends PlacesViewState {
            public static final Error INSTANCE = new Error();
        }

        public static final class Initial extends PlacesViewState {
            public static final Initial INSTANCE = new Initial();
        }

        public static final class Loading extends PlacesViewState {
            public static final Loading INSTANCE = new Loading();
        }

        /**
         * Holds restaurant rows; equality uses the list contents, so a new list with the same
         * entries compares equal.
         */
        public static final class Remote extends PlacesViewState {
            public final List<RestaurantListItem> items;

            public Remote(List<RestaurantListItem> list) {
                i_2.e(list, "items");
                this.items = list;
            }

            @Override // java.lang.Object
            public String toString() {
                return d.b.a.a.a.p(d.b.a.a.a.r("Remote(items="), this.items, ')');
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Remote)) {
                    return false;
                }
                return i_2.a(this.items, ((Remote) obj).items);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.items.hashCode();
            }
        }
    }
}
