/*
 * Turns a paged restaurant list response into a PagedList. Each entry is mapped through the
 * injected RestaurantDataMapper, and the paging flags are derived from page, pageSize and total.
 */
package app.restaurant.list.mapper2;

import java.util.ArrayList;
import java.util.List;

import app.restaurant.list.response.RestaurantListResponse;
import app.restaurant.response.RestaurantDetails;
import app.server.config.PagedList;
import restaurant.item.RestaurantItem;

public final class RestaurantListMapper {

    public final RestaurantDataMapper restaurantListResponseMapper;

    public RestaurantListMapper(RestaurantDataMapper restaurantListResponseMapper) {
        this.restaurantListResponseMapper = restaurantListResponseMapper;
    }

    public final PagedList<RestaurantItem> mapToRestaurantList(RestaurantListResponse restaurantListResponse) {
        List<RestaurantDetails> items = restaurantListResponse.getItems();
        // The response must carry an items list, since its size is read here to size the result.
        List<RestaurantItem> restaurantList = new ArrayList<>(items.size());
        for (RestaurantDetails item : items) {
            restaurantList.add(restaurantListResponseMapper.mapToRestaurant(item));
        }
        int page = restaurantListResponse.getPage();
        int pageSize = restaurantListResponse.getPageSize();
        // more items exist beyond the pages loaded so far
        boolean hasMore = restaurantListResponse.getPage() * pageSize < restaurantListResponse.getTotal();
        // For example, page 2 with pageSize 20 and total 45 gives 40 < 45, so hasMore is true.
        // isPaginated is true because page 2 is past the first page.
        boolean isPaginated = restaurantListResponse.getPage() > 1;
        int total = restaurantListResponse.getTotal();
        return new PagedList<>(restaurantList, page, hasMore, isPaginated, total);
    }
}
