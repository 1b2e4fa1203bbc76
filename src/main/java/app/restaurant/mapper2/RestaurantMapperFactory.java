/*
 * Gives injection a new RestaurantMapper on each get call, while Holder keeps one shared factory.
 */
package app.restaurant.mapper2;

public final class RestaurantMapperFactory implements javax.inject.Provider {
    @Override
    public Object get() {
        return new RestaurantMapper();
    }

    public static final class Holder {
        public static final RestaurantMapperFactory instance = new RestaurantMapperFactory();
    }
}
