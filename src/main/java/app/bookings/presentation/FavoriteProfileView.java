/*
 * Contract between the favourites presenter and its screen, plus the state types the screen
 * renders. The presenter pushes whole FavoritesState values through showState rather than patching
 * the view piece by piece. The states are Idle before any load, Loading once the first request is
 * subscribed, Content and ContentLoading, which each hold paged restaurants and events, and Empty.
 * CardState is a separate two-value switch passed through showCard. The singleton states compare
 * by reference, while the two content states compare by their lists.
 */
package app.bookings.presentation;

import app.events.model.EventListItem;
import app.restaurant.list.model2.RestaurantListItem;
import app.server.config.PagedList;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface FavoriteProfileView {
    void showBadge(final int count);

    void showCard(final CardState cardState);

    void showLoading();

    void showMessage(String message);

    /**
     * Called by setState and by LoadingStateConsumer only after they have stored the same state in
     * the presenter.
     */
    void showState(FavoritesState state);

    /**
     * Card visibility has exactly two singleton values; the presenter starts visible (restaurants, the first tab).
     */
    public abstract static class CardState {
        /**
         * The marker parameter is ignored; every subclass passes null.
         */
        public CardState(final DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static final class HiddenCardState extends CardState {
            public static final HiddenCardState INSTANCE;

            static {
                INSTANCE = new HiddenCardState();
            }

            public HiddenCardState() {
                super(null);
            }
        }

        public static final class VisibleCardState extends CardState {
            public static final VisibleCardState INSTANCE;

            static {
                INSTANCE = new VisibleCardState();
            }

            public VisibleCardState() {
                super(null);
            }
        }
    }

    /**
     * Every concrete state is nested here, and the base constructor takes only an ignored marker.
     */
    public abstract static class FavoritesState {
        public FavoritesState(final DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static final class ContentFavoritesState extends FavoritesState {
            /**
             * Paged favourite events; this field must not be null.
             */
            public final PagedList<EventListItem> events;

            /**
             * Paged favourite restaurants; this field must not be null.
             */
            public final PagedList<RestaurantListItem> restaurants;

            /**
             * Takes restaurants first and events second, which is the reverse of the order of the
             * field declarations.
             */
            public ContentFavoritesState(final PagedList<RestaurantListItem> pagedList, final PagedList<EventListItem> pagedList2) {
                super(null);
                Intrinsics.checkNotNullParameter(pagedList, "restaurants");
                Intrinsics.checkNotNullParameter(pagedList2, "events");
                this.restaurants = pagedList;
                this.events = pagedList2;
            }

            /**
             * Builds a content state that holds two empty PagedLists made with identical
             * arguments.
             */
            public ContentFavoritesState() {
                this(new PagedList<RestaurantListItem>(EmptyList.INSTANCE, 0, false, false, 0, 30), new PagedList<EventListItem>(EmptyList.INSTANCE, 0, false, false, 0, 30));
            }

            /**
             * Copy with defaults: a set bit in mask keeps the current value, with bit 0x1 for
             * restaurants and 0x2 for events. For example, mask 2 with a new restaurants list
             * returns the new restaurants and the old events, while mask 3 ignores both arguments
             * and copies the state as it is.
             */
            public static ContentFavoritesState copy(final ContentFavoritesState contentFavoritesState, PagedList restaurants, PagedList events, final int mask) {
                if ((mask & 0x1) != 0x0) {
                    restaurants = contentFavoritesState.restaurants;
                }
                if ((mask & 0x2) != 0x0) {
                    events = contentFavoritesState.events;
                }
                // With mask 0 no field was read above, so this is where a null source state
                // throws.
                Objects.requireNonNull(contentFavoritesState);
                // The values that remain after the mask must be non-null, so passing null for a
                // field whose bit is clear throws here.
                Intrinsics.checkNotNullParameter(restaurants, "restaurants");
                Intrinsics.checkNotNullParameter(events, "events");
                return new ContentFavoritesState(restaurants, events);
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                // Because of this check, a ContentLoadingFavoritesState is never equal to a
                // ContentFavoritesState, even when both hold equal lists.
                if (!(o instanceof ContentFavoritesState)) {
                    return false;
                }
                final ContentFavoritesState contentFavoritesState = (ContentFavoritesState)o;
                if (!Intrinsics.areEqual(this.restaurants, contentFavoritesState.restaurants)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.events, contentFavoritesState.events)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines the same two fields that equals compares, with restaurants multiplied
                // by 31, so equal states give equal hashes.
                return this.events.hashCode() + this.restaurants.hashCode() * 31;
            }

            @Override
            public String toString() {
                // Prints as Favorites(restaurants=..., events=...), a label that differs from the
                // class name.
                final StringBuilder r = new StringBuilder("Favorites(restaurants=");
                r.append(this.restaurants);
                r.append(", events=");
                r.append(this.events);
                r.append(')');
                return r.toString();
            }
        }

        /**
         * Holds the same two lists as ContentFavoritesState but is a distinct type, so the two
         * never compare equal.
         */
        public static final class ContentLoadingFavoritesState extends FavoritesState {
            public final PagedList<EventListItem> events;

            public final PagedList<RestaurantListItem> restaurants;

            public ContentLoadingFavoritesState(final PagedList<RestaurantListItem> pagedList, final PagedList<EventListItem> pagedList2) {
                super(null);
                Intrinsics.checkNotNullParameter(pagedList, "restaurants");
                Intrinsics.checkNotNullParameter(pagedList2, "events");
                this.restaurants = pagedList;
                this.events = pagedList2;
            }


            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ContentLoadingFavoritesState)) {
                    return false;
                }
                final ContentLoadingFavoritesState contentLoadingFavoritesState = (ContentLoadingFavoritesState)o;
                if (!Intrinsics.areEqual(this.restaurants, contentLoadingFavoritesState.restaurants)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.events, contentLoadingFavoritesState.events)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.events.hashCode() + this.restaurants.hashCode() * 31;
            }

            @Override
            public String toString() {
                // Prints under the label FavoritesLoading rather than the class name.
                final StringBuilder r = new StringBuilder("FavoritesLoading(restaurants=");
                r.append(this.restaurants);
                r.append(", events=");
                r.append(this.events);
                r.append(')');
                return r.toString();
            }
        }

        /**
         * Marker state with one shared INSTANCE and no equals override, so comparisons are by
         * reference.
         */
        public static final class EmptyFavoritesState extends FavoritesState {
            public static final EmptyFavoritesState INSTANCE;

            static {
                INSTANCE = new EmptyFavoritesState();
            }

            public EmptyFavoritesState() {
                super(null);
            }
        }

        /**
         * Set by LoadingStateConsumer when the initial favourites request is subscribed.
         */
        public static final class LoadingFavoritesState extends FavoritesState {
            public static final LoadingFavoritesState INSTANCE;

            static {
                INSTANCE = new LoadingFavoritesState();
            }

            public LoadingFavoritesState() {
                super(null);
            }
        }

        /**
         * Initial value of the presenter's state field before any load is subscribed.
         */
        public static final class IdleFavoritesState extends FavoritesState {
            public static final IdleFavoritesState INSTANCE;

            static {
                INSTANCE = new IdleFavoritesState();
            }

            public IdleFavoritesState() {
                super(null);
            }
        }
    }
}
