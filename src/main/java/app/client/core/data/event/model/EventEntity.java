/*
 * Holds one row of the event table: an id, an event item id, a description and a list of
 * restaurant list item ids. The constructor refuses a null argument, so every field is non-null
 * once an instance is built.
 */
package app.client.core.data.event.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventEntity {

    public final String id;
    public final String eventItemId;
    public final String description;
    /**
     * The list reference is kept exactly as passed, with no copy; EventDaoImpl stores it in a
     * single text column through ListConverter.
     */
    public final List<String> restaurantListItemIds;

    /**
     * Each argument is passed to Intrinsics.e under its field name before any field is set.
     */
    public EventEntity(
            String id,
            String eventItemId,
            String description,
            List<String> restaurantListItemIds
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(eventItemId, "eventItemId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(restaurantListItemIds, "restaurantListItemIds");

        this.id = id;
        this.eventItemId = eventItemId;
        this.description = description;
        this.restaurantListItemIds = restaurantListItemIds;
    }
}
