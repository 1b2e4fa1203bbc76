/*
 * Immutable link between one restaurant and one event, holding a title, the restaurant item ids, a
 * start time and tag ids; the constructor rejects null for every reference except title.
 */
package app.event.entity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventRestaurantEntity {
    public final String restaurantId;
    public final String eventId;
    public final String title;
    public final List<String> restaurantItemIds;
    public final long startTime;
    public final List<String> tagIds;

    public EventRestaurantEntity(String restaurantId, String eventId, String title, List<String> restaurantItemIds, long startTime, List<String> tagsIds) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(restaurantItemIds, "restaurantItemIds");
        Intrinsics.checkNotNullParameter(tagsIds, "tagsIds");
        this.restaurantId = restaurantId;
        this.eventId = eventId;
        // Not null-checked, so this field may hold null while the other reference fields cannot.
        this.title = title;
        this.restaurantItemIds = restaurantItemIds;
        this.startTime = startTime;
        this.tagIds = tagsIds;
    }
}
