/*
 * Provider that builds a new RestaurantDataMapper on every get call, while InstanceHolder keeps
 * one shared factory instance.
 */
package app.restaurant.list.mapper2;

import javax.inject.Provider;

public final class RestaurantDataMapperFactory implements Provider {

    @Override
    public Object get() {
        return new RestaurantDataMapper();
    }

    public static final class InstanceHolder {
        public static final RestaurantDataMapperFactory instance = new RestaurantDataMapperFactory();
    }
}
