package app.client.core.data.event.model;

import java.util.List;

import o.n.c.i_2;

public final class EventEntity {

    public final String id;
    public final String eventItemId;
    public final String description;
    public final List<String> restaurantListItemIds;

    /**
     * Each argument is passed to i_2.e under its field name before any field is set.
     */
    public EventEntity(
            String id,
            String eventItemId,
            String description,
            List<String> restaurantListItemIds
    ) {
        i_2.e(id, "id");
        i_2.e(eventItemId, "eventItemId");
        i_2.e(description, "description");
        i_2.e(restaurantListItemIds, "restaurantListItemIds");

        this.id = id;
        this.eventItemId = eventItemId;
        this.description = description;
        this.restaurantListItemIds = restaurantListItemIds;
    }
}
