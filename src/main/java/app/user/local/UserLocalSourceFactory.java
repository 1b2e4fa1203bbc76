/*
 * Adapts UserRepositoryImpl to Provider<UserCacheSource>: get() pulls a DAO and an EmptyModel from
 * the two providers and passes them to a new repository. It keeps no instance between calls.
 */
package app.user.local;

import javax.inject.Provider;

import app.core.empty.EmptyModel;
import app.data.user.source.UserCacheSource;
import app.user.dao.UserDao;
import app.user.repository.UserRepositoryImpl;

/**
 * Builds the local user source (the user table) on each get().
 */
public final class UserLocalSourceFactory implements Provider<UserCacheSource> {
    public final Provider<UserDao> daoProvider;
    public final Provider<EmptyModel> mapperProvider;

    public UserLocalSourceFactory(Provider<UserDao> daoProvider, Provider<EmptyModel> mapperProvider) {
        this.daoProvider = daoProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public UserCacheSource get() {
        return new UserRepositoryImpl(daoProvider.get(), mapperProvider.get());
    }
}
