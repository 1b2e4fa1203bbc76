/*
 * Remote data source for the restaurant list. It turns a ContentPage query into request
 * parameters, calls the list endpoint and maps the reply into a PagedList of RestaurantItem.
 */
package app.restaurant.list2;

import io.reactivex.Single;

import app.server.config.PagedList;
import app.content.model.ContentPage;
import app.restaurant.list.api.RestaurantListService;
import app.restaurant.list.mapper2.RestaurantListMapper;
import app.navigator.list.NavigatorListQueryMapper;
import app.restaurantlist.source.RestaurantListRemoteDataSource;
import restaurant.item.RestaurantItem;

public final class RestaurantListRepositoryImpl implements RestaurantListRemoteDataSource {

    public final RestaurantListService restaurantListService;
    public final RestaurantListMapper restaurantListMapper;
    public final NavigatorListQueryMapper navigatorListQueryMapper;

    public RestaurantListRepositoryImpl(
            RestaurantListService restaurantListService,
            RestaurantListMapper restaurantListMapper,
            NavigatorListQueryMapper navigatorListQueryMapper
    ) {
        this.restaurantListService = restaurantListService;
        this.restaurantListMapper = restaurantListMapper;
        this.navigatorListQueryMapper = navigatorListQueryMapper;
    }

    @Override
    public Single<PagedList<RestaurantItem>> fetchRestaurantList(ContentPage query) {
        // The query map is built right away when this method runs, but the request is sent only
        // when the returned Single is subscribed. The mapping runs on each successful response,
        // and a request error reaches the subscriber through map unchanged.
        return restaurantListService
                .getRestaurantListItems(navigatorListQueryMapper.toQueryMap(query))
                .map(restaurantListMapper::mapToRestaurantList);
    }

}
