package app.user.repository;

import app.core.empty.EmptyModel;
import app.user.dao.UserDao;

/**
 * Fetches a new dao and mapper from their providers on each get() and builds a new repository.
 */
public final class UserRepositoryFactory implements m.a.a < UserRepositoryImpl > {
    public final m.a.a < UserDao > daoProvider;

    public final m.a.a < EmptyModel > mapperProvider;

    public UserRepositoryFactory(m.a.a < UserDao > daoProvider, m.a.a < EmptyModel > mapperProvider) {
        this.daoProvider = daoProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override public UserRepositoryImpl get() {
        UserDao dao = daoProvider.get();
        EmptyModel mapper = mapperProvider.get();
        return new UserRepositoryImpl(dao, mapper);
    }
}
