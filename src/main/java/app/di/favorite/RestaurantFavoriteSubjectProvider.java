package app.di.favorite;

import restaurant.item.RestaurantItem;

public final class RestaurantFavoriteSubjectProvider implements m.a.a {

    @Override
    public Object get() {
        // Every call creates a new subject, so sharing needs a scoped binding.
        return new c.a.d0.b<RestaurantItem>();
    }

    /**
     * Holds the single stateless provider instance for reuse.
     */
    public static final class RestaurantFavoriteSubjectHolder {
        public static final RestaurantFavoriteSubjectProvider INSTANCE = new RestaurantFavoriteSubjectProvider();
    }
}
