/*
 * Declares the Retrofit HTTP calls for favorites. There are two paged reads of the favorites
 * screen, one per content kind, and an add and remove pair per kind that sends the item id as the
 * resource query parameter. Reads emit one parsed body; writes only signal completion or error.
 */
package app.favorites.api;

import app.screens.events.model.EventsScreenPage;
import app.restaurant.list.response.RestaurantListResponse;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.Map;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FavoritesApi {

    /**
     * The fixed query[type] value in the path is sent together with every entry of the caller's
     * map.
     */
    @GET("screens/favorites?query[type]=restaurants")
    Single<RestaurantListResponse> getRestaurantsFavorites(@QueryMap Map<String, String> getFavorites);

    @GET("screens/favorites?query[type]=events")
    Single<EventsScreenPage> getEventsFavorites(@QueryMap Map<String, String> getFavorites);

    @POST("favorites?type=restaurants")
    Completable addRestaurantFavorite(@Query("resource") String id);

    @DELETE("favorites?type=restaurants")
    Completable removeRestaurantFavorite(@Query("resource") String id);

    @POST("favorites?type=events")
    Completable addEventFavorite(@Query("resource") String id);

    @DELETE("favorites?type=events")
    Completable removeEventFavorite(@Query("resource") String id);

}
