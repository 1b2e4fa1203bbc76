package app.user.local.mapper;

import javax.inject.Provider;

import app.core.empty.EmptyModel;

/**
 * Provides the mapper marker the local user source takes; the mapping itself is done by the
 * source's own functions.
 */
public final class UserEntityMapperFactory implements Provider<EmptyModel> {
    @Override
    public EmptyModel get() {
        return new EmptyModel();
    }

    public static final class InstanceHolder {
        public static final UserEntityMapperFactory INSTANCE = new UserEntityMapperFactory();
    }
}
