/*
 * Turns a stored RestaurantDetails set into the RestaurantInfo model used outside the cache. Text
 * fields come from the nested RestaurantInfo2, and both image lists are rebuilt as Media objects
 * from each entity's image. Four list fields kept as JSON strings are parsed with the Gson
 * instance and list type held in the repository's restaurantInfoEntityMapper.
 * RestaurantRepositoryImpl applies it with map when reading cached info.
 */
package restaurant.data;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.media.entity.MediaEntity;
import app.media.model.Media;
import app.restaurant.info.RestaurantDetails;
import app.restaurant.info.RestaurantInfo2;
import app.taxi.factory.GsonListHolder;
import app.restaurant.model2.RestaurantInfo;

import java.util.ArrayList;
import java.util.List;

public final class InfoFullEntityToModelFunction implements Function<RestaurantDetails, RestaurantInfo> {

    public final RestaurantRepositoryImpl repository;

    public InfoFullEntityToModelFunction(RestaurantRepositoryImpl repository) {
        this.repository = repository;
    }


    @Override
    public RestaurantInfo apply(RestaurantDetails it) {
        GsonListHolder entityMapper = this.repository.restaurantInfoEntityMapper;
        RestaurantInfo2 info = it.restaurantInfo;
        String description = info.description;
        String phone = info.phone;
        String site = info.site;
        Iterable<MediaEntity> images360 = it.images360;
        // collectionSizeOrDefault presizes the list to the source size when the source is a
        // Collection and to 10 otherwise; with 3 entities the list starts with capacity 3.
        ArrayList<Media> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images360, 10));
        for (MediaEntity media : images360) {
            images.add(new Media(media.image));
        }
        Iterable<MediaEntity> images360small = it.images360small;
        ArrayList<Media> smallImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images360small, 10));
        for (MediaEntity media : images360small) {
            smallImages.add(new Media(media.image));
        }
        RestaurantInfo2 restaurantInfo = it.restaurantInfo;
        String restaurantId = restaurantInfo.restaurantId;
        // A missing id becomes the empty string, so the model never holds null here.
        String id = restaurantId == null ? "" : restaurantId;
        // List fields are stored as JSON; missing ones become empty lists
        List details = (List) entityMapper.gson.fromJson(restaurantInfo.cuisines, entityMapper.mediaListType);
        List detailsOrEmpty = details == null ? EmptyList.INSTANCE : details;
        List features = (List) entityMapper.gson.fromJson(it.restaurantInfo.restServices, entityMapper.mediaListType);
        List featuresOrEmpty = features == null ? EmptyList.INSTANCE : features;
        List services = (List) entityMapper.gson.fromJson(it.restaurantInfo.special, entityMapper.mediaListType);
        List servicesOrEmpty = services == null ? EmptyList.INSTANCE : services;
        List notes = (List) entityMapper.gson.fromJson(it.restaurantInfo.tagsRestaurants, entityMapper.mediaListType);
        List notesOrEmpty = notes == null ? EmptyList.INSTANCE : notes;
        // The argument order here must match the RestaurantInfo constructor; cuisines, restServices,
        // special and tagsRestaurants are all plain lists and would swap silently.
        return new RestaurantInfo(description, phone, site, images, smallImages, id, detailsOrEmpty,
                featuresOrEmpty, servicesOrEmpty, notesOrEmpty);
    }

}
