/*
 * Writes RestaurantImage rows into restaurant_media, the table that loadMedia in the restaurant
 * item DAO reads by ownerId. An insertion adapter built in the constructor maps each image's URL
 * and owner id onto two parameters. insertMedia runs a whole list through that adapter in one
 * transaction once the returned Completable is subscribed.
 */
package app.restaurant.dao;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.restaurant.model.RestaurantImage;

import java.util.List;
import java.util.concurrent.Callable;

public final class RestaurantMediaDaoImpl implements RestaurantMediaDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<RestaurantImage> __insertionAdapterOfRestaurantImage;

    public RestaurantMediaDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRestaurantImage = new EntityInsertionAdapter<RestaurantImage>(database) {
            @Override
            public String createQuery() {
                // The column order fixes the bind indexes: image is 1 and ownerId is 2. OR REPLACE
                // makes a row with an existing key overwrite the stored one.
                return "INSERT OR REPLACE INTO `restaurant_media` (`image`,`ownerId`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RestaurantImage restaurantImage) {
                if (restaurantImage.imageUrl == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, restaurantImage.imageUrl);
                }
                // An image stored with a NULL ownerId can never be matched by the ownerId IN query
                // that loadMedia runs.
                if (restaurantImage.ownerId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, restaurantImage.ownerId);
                }
            }
        };
    }

    @Override
    public io.reactivex.Completable insertMedia(final List<RestaurantImage> images) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                RestaurantMediaDaoImpl.this.__db.beginTransaction();
                try {
                    RestaurantMediaDaoImpl.this.__insertionAdapterOfRestaurantImage.insert(images);
                    RestaurantMediaDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RestaurantMediaDaoImpl.this.__db.endTransaction();
                }
            }
        });
    }
}
