/*
 * Builds the RestaurantDetails entity set from a RestaurantInfo model, the reverse of
 * InfoFullEntityToModelFunction. The scalar fields and four JSON-encoded lists go into one
 * RestaurantInfo2. Each Media in the two image lists becomes a MediaEntity tagged with the
 * restaurant id. RestaurantRepositoryImpl runs it inside a deferred Single and passes the result
 * to InsertInfoFunction.
 */
package restaurant.data;

import kotlin.collections.CollectionsKt;

import app.media.entity.MediaEntity;
import app.media.model.Media;
import app.restaurant.info.RestaurantDetails;
import app.restaurant.info.RestaurantInfo2;
import app.taxi.factory.GsonListHolder;
import app.restaurant.model2.RestaurantInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class InfoModelToFullEntityCallable implements Callable<RestaurantDetails> {

    public final RestaurantRepositoryImpl repository;
    public final RestaurantInfo restaurantInfo;

    public InfoModelToFullEntityCallable(RestaurantRepositoryImpl repository, RestaurantInfo restaurantInfo) {
        this.repository = repository;
        this.restaurantInfo = restaurantInfo;
    }


    @Override
    public RestaurantDetails call() {
        GsonListHolder entityMapper = repository.restaurantInfoEntityMapper;
        // The same id fills two constructor slots of RestaurantInfo2 and is stamped on every
        // MediaEntity below, so images carry the id of their info row.
        String restaurantId = restaurantInfo.restaurantId;
        // List fields are stored as JSON
        RestaurantInfo2 info = new RestaurantInfo2(restaurantId, restaurantInfo.description,
                restaurantInfo.phone, restaurantInfo.site, restaurantId,
                entityMapper.gson.toJson(restaurantInfo.cuisines), entityMapper.gson.toJson(restaurantInfo.restServices),
                entityMapper.gson.toJson(restaurantInfo.special), entityMapper.gson.toJson(restaurantInfo.tagsRestaurants));
        Iterable<Media> images360 = restaurantInfo.images360;
        ArrayList<MediaEntity> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images360, 10));
        for (Media media : images360) {
            // Only the image value and the owning id are kept; 3 large and 2 small images yield 3
            // and 2 entities in separate lists.
            images.add(new MediaEntity(media.getImage(), restaurantInfo.restaurantId));
        }
        Iterable<Media> images360Small = restaurantInfo.images360small;
        ArrayList<MediaEntity> smallImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images360Small, 10));
        for (Media media : images360Small) {
            smallImages.add(new MediaEntity(media.getImage(), restaurantInfo.restaurantId));
        }
        return new RestaurantDetails(info, images, smallImages);
    }

}
