/*
 * Provider that creates a new RestaurantDateMapper on each get(); InstanceHolder keeps one shared
 * factory.
 */
package app.restaurant.list.mapper;

import javax.inject.Provider;

public final class RestaurantDateMapperFactory implements Provider {

    public RestaurantDateMapperFactory() {
    }

    @Override
    public Object get() {
        return new RestaurantDateMapper();
    }

    public static final class InstanceHolder {
        public static final RestaurantDateMapperFactory INSTANCE = new RestaurantDateMapperFactory();
    }

}
