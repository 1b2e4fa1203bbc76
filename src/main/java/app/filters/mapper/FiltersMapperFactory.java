/*
 * Provider that makes a new FiltersMapper on every get(); InstanceHolder keeps one shared factory
 * so callers need not construct it.
 */
package app.filters.mapper;

import javax.inject.Provider;

public final class FiltersMapperFactory implements Provider {

    @Override
    public Object get() {
        return new FiltersMapper();
    }

    public static final class InstanceHolder {
        public static final FiltersMapperFactory instance = new FiltersMapperFactory();
    }
}
