/*
 * Provider that builds a new UserRepositoryImpl on each get(), first asking the two injected
 * providers for a UserDao and an EmptyModel; it caches nothing itself.
 */
package app.user.repository;

import app.core.empty.EmptyModel;
import app.user.dao.UserDao;

public final class UserRepositoryFactory implements javax.inject.Provider < UserRepositoryImpl > {
    public final javax.inject.Provider < UserDao > daoProvider;

    public final javax.inject.Provider < EmptyModel > mapperProvider;

    public UserRepositoryFactory(javax.inject.Provider < UserDao > daoProvider, javax.inject.Provider < EmptyModel > mapperProvider) {
        this.daoProvider = daoProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override public UserRepositoryImpl get() {
        UserDao dao = daoProvider.get();
        EmptyModel mapper = mapperProvider.get();
        return new UserRepositoryImpl(dao, mapper);
    }
}
