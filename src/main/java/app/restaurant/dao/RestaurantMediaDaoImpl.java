package app.restaurant.dao;

import c.a.z.e.a.e;

import j.r.f_2;
import j.r.j_2;

import app.restaurant.model.RestaurantImage;

import java.util.List;
import java.util.concurrent.Callable;

public final class RestaurantMediaDaoImpl implements RestaurantMediaDao {
    public final j_2 __db;
    public final f_2<RestaurantImage> __insertionAdapterOfRestaurantImage;

    public RestaurantMediaDaoImpl(j_2 database) {
        this.__db = database;
        this.__insertionAdapterOfRestaurantImage = new f_2<RestaurantImage>(database) {
            @Override
            public String c() {
                // OR REPLACE means a conflicting image row is overwritten rather than failing the
                // batch.
                return "INSERT OR REPLACE INTO `restaurant_media` (`image`,`ownerId`) VALUES (?,?)";
            }

            @Override
            public void e(j.t.a.f_2 statement, RestaurantImage restaurantImage) {
                if (restaurantImage.image == null) {
                    statement.w(1);
                } else {
                    statement.p(1, restaurantImage.image);
                }
                if (restaurantImage.ownerId == null) {
                    statement.w(2);
                } else {
                    statement.p(2, restaurantImage.ownerId);
                }
            }
        };
    }

    @Override
    public c.a.c_2 insertMedia(final List<RestaurantImage> images) {
        // The whole list goes in one transaction, so if any row fails, none of the rows are kept.
        return new e(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                RestaurantMediaDaoImpl.this.__db.c();
                try {
                    RestaurantMediaDaoImpl.this.__insertionAdapterOfRestaurantImage.f(images);
                    // Skipped on an exception, so the end call in finally rolls the transaction
                    // back.
                    RestaurantMediaDaoImpl.this.__db.o();
                    return null;
                } finally {
                    RestaurantMediaDaoImpl.this.__db.f();
                }
            }
        });
    }
}
