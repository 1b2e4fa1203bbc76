/*
 * Merges a freshly loaded page into the favorites content state: ExtensionsKt.replaceItems
 * combines the incoming list with the stored result, and the resulting copy is set on the
 * presenter.
 */
package app.bookings.presentation;

import app.server.config.PagedList;
import app.events.model.EventListItem;
import app.util.ext.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnPointsLoaded extends Lambda implements Function1 {
    public final FavoriteProfilePresenter presenter;
    public final FavoriteProfileView.FavoritesState state;
    public final PagedList<EventListItem> bookingResult;

        public OnPointsLoaded(FavoriteProfilePresenter presenter, FavoriteProfileView.FavoritesState state, PagedList<EventListItem> bookingResult) {
            super(1);
            this.presenter = presenter;
            this.state = state;
            this.bookingResult = bookingResult;
        }

        public final void invoke(PagedList logs) {
            // The state given at construction must be a ContentFavoritesState, or this cast throws
            // ClassCastException. The copy starts from that captured state, not from the
            // presenter's current one.
            FavoriteProfileView.FavoritesState.ContentFavoritesState current = (FavoriteProfileView.FavoritesState.ContentFavoritesState) this.state;
            FavoriteProfileView.FavoritesState.ContentFavoritesState newState = FavoriteProfileView.FavoritesState.ContentFavoritesState.copy(current, (PagedList)null, ExtensionsKt.replaceItems(this.bookingResult, logs), 1);
            FavoriteProfilePresenter.setState(this.presenter, newState);

        }

        public Object invoke(Object logs) {
            this.invoke((PagedList)logs);
            return Unit.INSTANCE;
        }
    }
