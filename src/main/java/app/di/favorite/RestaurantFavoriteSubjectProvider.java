/*
 * Creates PublishSubjects of RestaurantItem for injection, while create() hands out one shared
 * provider instance held in a nested class.
 */
package app.di.favorite;

import restaurant.item.RestaurantItem;

public final class RestaurantFavoriteSubjectProvider implements javax.inject.Provider {
    public static RestaurantFavoriteSubjectProvider create() {
        return RestaurantFavoriteSubjectHolder.INSTANCE;
    }

    @Override
    public Object get() {
        // A PublishSubject passes on only items emitted after a subscriber has joined; earlier
        // items are not replayed.
        return io.reactivex.subjects.PublishSubject.<RestaurantItem>create();
    }

    public static final class RestaurantFavoriteSubjectHolder {
        public static final RestaurantFavoriteSubjectProvider INSTANCE = new RestaurantFavoriteSubjectProvider();
    }
}
