/*
 * Gson-bound tags reply holding separate restaurant and event tag lists. Either getter returns
 * null when its JSON field is absent.
 */
package app.tags.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tags.model.Tag;

public final class TagsResponse {
    @SerializedName("restaurants")
    private final List<Tag> restaurants = null;
    @SerializedName("events")
    private final List<Tag> events = null;

    public final List<Tag> getEvents() {
        return events;
    }

    public final List<Tag> getRestaurants() {
        return restaurants;
    }
}
