/*
 * Turns a RestaurantResponse into a RestaurantInfo as an RxJava Function, which
 * RestaurantRepositoryImpl.fetchRestaurantInfo applies to the detail reply. Description, phone,
 * site, both 360 image lists and the id come from the response item as they are, nulls included.
 * The four tag lists come from the top level of the response, with a null list swapped for an
 * empty one.
 */
package app.restaurant;

import app.media.model.Media;
import app.restaurant.mapper2.RestaurantMapper;
import app.restaurant.model2.RestaurantInfo;
import app.restaurant.response.RestaurantResponse;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantInfoMapper implements Function {

    public final RestaurantMapper restaurantMapper;

    public RestaurantInfoMapper(RestaurantMapper restaurantMapper) {

        this.restaurantMapper = restaurantMapper;
    }

    @Override
    public final Object apply(Object obj) {
        RestaurantMapper restaurantMapper= this.restaurantMapper;

        // The cast throws ClassCastException if the stream emits anything other than a
        // RestaurantResponse.
        RestaurantResponse restaurantResponse = (RestaurantResponse)obj;

        Objects.requireNonNull(restaurantMapper);
        Intrinsics.checkNotNullParameter(restaurantResponse, "restaurantResponse");

        // getItem is not checked, so a reply without an item throws NullPointerException here, and
        // Single.map hands that exception to subscribers as an error.
        String description = restaurantResponse.getItem().getDescription();
        String phone = restaurantResponse.getItem().getPhone();
        String site = restaurantResponse.getItem().getSite();
        List<Media> images360 = restaurantResponse.getItem().getImages360();
        List<Media> images360small = restaurantResponse.getItem().getImages360Small();
        String id = restaurantResponse.getItem().getId();
        List cuisines = restaurantResponse.getCuisines();


        // Each null tag list is replaced by the shared EmptyList.INSTANCE value, so RestaurantInfo never gets
        // a null list here.
        if (cuisines == null) {
            cuisines = EmptyList.INSTANCE;
        }
        List restServices = restaurantResponse.getRestServices();
        if (restServices == null) {
            restServices = EmptyList.INSTANCE;
        }
        List special = restaurantResponse.getSpecial();
        if (special == null) {
            special = EmptyList.INSTANCE;
        }
        List tagsRestaurants = restaurantResponse.getTagsRestaurants();
        if (tagsRestaurants == null) {
            tagsRestaurants = EmptyList.INSTANCE;
        }

        // Arguments are passed by position, so reordering them changes which value lands in which
        // RestaurantInfo field.
        return new RestaurantInfo(description, phone, site, images360, images360small, id, cuisines,
                restServices, special, tagsRestaurants);
    }
}
