package app.location.mapper;

import javax.inject.Provider;

public final class LocationMapperProvider implements Provider {

    @Override
    public Object get() {
        // Each call returns a new mapper, which holds no state.
        return new LocationMapper();
    }

    /**
     * Holder's class is initialized only on first access to it, so the shared provider instance is
     * created lazily, once per class loader.
     */
    public static final class Holder {

        public static final LocationMapperProvider INSTANCE = new LocationMapperProvider();

    }
}
