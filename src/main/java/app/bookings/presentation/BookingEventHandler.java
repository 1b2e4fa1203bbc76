/*
 * Reverts an event's favorite flag after a toggle request fails. It reads the presenter's current
 * state and reducer, and when the state holds content it rebuilds the events page, setting the
 * flag on each entry whose id matches the captured event. The result goes back through the
 * presenter's state setter, so a state without content is stored again unchanged. The captured
 * event must carry the flag that was sent in the failed request, because the new value is derived
 * from it and not from the list entry.
 */
package app.bookings.presentation;

import app.events.model.EventItem;
import app.events.model.EventListItem;
import app.server.config.PagedList;
import app.state.reducer.ItemStateReducer;
import java.util.ArrayList;
import java.util.Objects;

/**
 * On failure, sets the favorite flag of the matching event to the opposite of the given event's flag.
 */
public final class BookingEventHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Presenter whose state is read, then replaced once the rebuild finishes.
     */
    public final FavoriteProfilePresenter $this_toggleFavoriteEvent;
    /**
     * Event as passed to the failed toggle: its id selects the entries and its flag is inverted.
     */
    public final EventListItem $value;

    public BookingEventHandler(FavoriteProfilePresenter favoriteProfilePresenter, EventListItem eventListItem) {
        super(1);
        this.$this_toggleFavoriteEvent = favoriteProfilePresenter;
        this.$value = eventListItem;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // The error is only null-checked, and its content has no effect on the reverted state.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");

        FavoriteProfilePresenter favoriteProfilePresenter = this.$this_toggleFavoriteEvent;
        ItemStateReducer stateReducer = favoriteProfilePresenter.favoritesStateMapper;
        FavoriteProfileView.FavoritesState state = favoriteProfilePresenter.state;
        EventListItem eventListItem = this.$value;

        // Throws NullPointerException before any state change if the presenter has no reducer.
        Objects.requireNonNull(stateReducer);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventListItem, "event");

        FavoriteProfileView.FavoritesState.ContentFavoritesState contentFavoritesState = null;

        // Any other state leaves contentFavoritesState null, so the rebuild is skipped.
        if (state instanceof FavoriteProfileView.FavoritesState.ContentFavoritesState) {
            contentFavoritesState = (FavoriteProfileView.FavoritesState.ContentFavoritesState) state;
        }
        if (contentFavoritesState != null) {

            PagedList<app.events.model.EventListItem> events = contentFavoritesState.events;

            // Capacity hint: the page's size when it is a collection, otherwise 10.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));

            for (EventListItem listItem : events) {
                EventListItem matchingItem = null;
                // Ids are compared null-safely, so every entry sharing the captured id is updated,
                // duplicates included; others are added as they are.
                if (kotlin.jvm.internal.Intrinsics.areEqual(listItem.event.id, eventListItem.event.id)) {
                    matchingItem = listItem;
                }

                if (matchingItem != null) {
                    // Example: if the captured flag is true, each matching entry gets false,
                    // whatever flag that entry holds now.
                    boolean isFavorite = !eventListItem.event.favorite;
                    EventItem eventItem = listItem.event;

                    listItem = EventListItem.copy(
                            matchingItem,
                            EventItem.copy(eventItem, null, null, null, null, null, isFavorite, false, null, null, 415),
                            null, null, 6);
                }

                arrayList.add(listItem);
            }

            // Page number, navigation flags and total are carried over, so only the items differ
            // and their order is kept.
            PagedList<EventListItem> pagedList = new PagedList<>(arrayList, events.page, events.hasNext, events.hasPrev, events.total);

            // The rebuilt events page is passed into the copy of the content state.
            state = FavoriteProfileView.FavoritesState.ContentFavoritesState.copy((FavoriteProfileView.FavoritesState.ContentFavoritesState) state, null, pagedList, 1);

        }


        FavoriteProfilePresenter.access$setState$p(favoriteProfilePresenter, state);

        return kotlin.Unit.INSTANCE;
    }
}
