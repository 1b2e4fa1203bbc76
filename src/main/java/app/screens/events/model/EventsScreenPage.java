/*
 * Gson model of one events screen page: event items, related restaurants and tags. Through
 * PageInfo it exposes the page number, page size and total for paging.
 */
package app.screens.events.model;

import app.network.response.PageInfo;
import app.event.model2.EventDataResponse;
import app.restaurant.response.RestaurantDetails;
import tags.model.Tag;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class EventsScreenPage implements PageInfo {
    @SerializedName("items")
    private List<EventDataResponse> items;

    @Override
    public int getTotal() {
        // The total item count is read from the "total" key.
        return this.total;
    }

    @Override
    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public int getPage() {
        return this.page;
    }

    
    /**
     * An int field keeps 0 when its key is absent, so a missing page, pageSize or total reads as
     * zero.
     */
    @SerializedName("page")
    private int page;

    public final List<EventDataResponse> getItems() {
        return items;
    }

    
    @SerializedName("pageSize")
    private int pageSize;

    
    /**
     * A list stays null if its key is missing or null in the JSON, so getItems and getRestaurants
     * can return null.
     */
    @SerializedName("restaurants")
    private List<RestaurantDetails> restaurants;

    public final List<RestaurantDetails> getRestaurants() {
        return restaurants;
    }

    
    @SerializedName("tags")
    private List<Tag> tags;
    @SerializedName("total")
    private int total;

}
