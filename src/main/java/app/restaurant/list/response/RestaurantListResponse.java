/*
 * Gson-bound body of the restaurant list call. It holds one page of restaurant entries plus the
 * page number, page size and total count, exposed through PageInfo.
 */
package app.restaurant.list.response;

import com.google.gson.annotations.SerializedName;

import app.network.response.PageInfo;
import app.restaurant.response.RestaurantDetails;

import java.util.List;

public final class RestaurantListResponse implements PageInfo {
    @SerializedName("items")
    private List<RestaurantDetails> items;
    @SerializedName("page")
    private int page;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("total")
    private int total;

    @Override
    public int getTotal() {
        return total;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getPage() {
        return page;
    }

    /**
     * Returns the parsed list as is; it stays null when the JSON has no items field.
     */
    public final List<RestaurantDetails> getItems() {
        return items;
    }
}
