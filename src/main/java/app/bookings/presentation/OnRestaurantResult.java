/*
 * Merges a loaded restaurant page into the favorites content state: ExtensionsKt.replaceItems
 * combines the stored result with the new page, and the copy is set on the presenter through
 * FavoriteProfilePresenter.setState.
 */
package app.bookings.presentation;

import app.server.config.PagedList;
import app.restaurant.list.model2.RestaurantListItem;
import app.util.ext.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnRestaurantResult extends Lambda implements Function1 {
    public final FavoriteProfilePresenter presenter;
    public final FavoriteProfileView.FavoritesState state;
    public final PagedList<RestaurantListItem> bookingResult;

        public OnRestaurantResult(FavoriteProfilePresenter presenter, FavoriteProfileView.FavoritesState state, PagedList<RestaurantListItem> bookingResult) {
            super(1);
            this.presenter= presenter;
            this.state = state;
            this.bookingResult = bookingResult;
        }

        public final void invoke(PagedList restaurants) {
            // Requires the captured state to be a ContentFavoritesState, or the cast throws. The
            // copy is built from that captured state, so changes made to the presenter's state
            // after construction are overwritten.
            FavoriteProfileView.FavoritesState.ContentFavoritesState current = (FavoriteProfileView.FavoritesState.ContentFavoritesState) this.state;
            FavoriteProfileView.FavoritesState.ContentFavoritesState newState = FavoriteProfileView.FavoritesState.ContentFavoritesState.copy(current, ExtensionsKt.replaceItems(this.bookingResult, restaurants), (PagedList)null, 2);
            FavoriteProfilePresenter.setState(this.presenter, newState);

        }

        public Object invoke(Object restaurants) {
            this.invoke((PagedList)restaurants);
            return Unit.INSTANCE;
        }
    }
