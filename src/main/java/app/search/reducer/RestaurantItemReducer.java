/*
 * Replaces the restaurant data inside matching cards of a loaded paged list with an updated
 * RestaurantItem, matching by id. It walks every card, copies those whose id equals the update's
 * id and keeps the rest as they are. It then rebuilds the page with the old paging fields, and
 * states that are not loaded pass through unchanged.
 */
package app.search.reducer;

import app.favorites.paging.PagedView.PagedState;
import app.favorites.paging.PagedView.PagedState.LoadedPagedState;
import app.restaurant.list.model2.RestaurantListItem;
import app.server.config.PagedList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import restaurant.item.RestaurantItem;

public final class RestaurantItemReducer {

    public final PagedState<RestaurantListItem> updateRestaurantItem(PagedState<RestaurantListItem> state,
                                                                     RestaurantItem restaurantItem) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(restaurantItem, "restaurantItem");

        PagedState<RestaurantListItem> result;
        if (state instanceof LoadedPagedState) {
            LoadedPagedState pagedState = (LoadedPagedState) state;
            PagedList<RestaurantListItem> cards = pagedState.items;
            Iterable collection = cards;
            Iterable source = collection;
            Collection destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cards, 10));

            Iterator iterator = source.iterator();
            while (iterator.hasNext()) {
                RestaurantListItem card = (RestaurantListItem) iterator.next();
                RestaurantListItem matchingCard = null;

                // areEqual compares ids null-safely, and every card with that id is replaced, not
                // just the first.
                if (Intrinsics.areEqual(card.restaurantItem.id, restaurantItem.id)) {
                    matchingCard = card;
                }

                RestaurantListItem cardUpdated = matchingCard;

                if (cardUpdated != null) {
                    // The update goes through RestaurantItem.copy$default with mask 14335. It is
                    // then set as the card's first argument, with the card's other fields kept.
                    card = RestaurantListItem.copy$default(cardUpdated,
                            RestaurantItem.copy$default(restaurantItem, null, null, null, null, null, null, null, null,
                                    false, false, false, false, null, null, 14335),
                            null, null, null, 14);
                }

                Object mapped = card;
                destination.add(mapped);
            }

            // Page, hasNext, hasPrev and total come from the old list, so an update with no match
            // yields a new list holding the same cards.
            PagedList<RestaurantListItem> updatedCardsList = new PagedList<>
                    ((List) destination,
                    cards.page,
                    cards.hasNext,
                    cards.hasPrev,
                    cards.total);
            result = (PagedState<RestaurantListItem>) new LoadedPagedState(updatedCardsList);
        } else {
            result = state;
        }

        return result;
    }
}
