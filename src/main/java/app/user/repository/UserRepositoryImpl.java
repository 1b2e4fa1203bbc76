/*
 * Caches and reads User objects through UserDao, converting between User and UserEntity on the
 * way.
 */
package app.user.repository;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import app.core.empty.EmptyModel;
import app.data.user.source.UserCacheSource;
import app.user.dao.UserDao;
import app.user.model.User;

public final class UserRepositoryImpl implements UserCacheSource {
    public final UserDao userDao;

    public final EmptyModel userEntityMapper;

    public UserRepositoryImpl(UserDao userDao, EmptyModel userEntityMapper) {
        this.userDao = userDao;
        this.userEntityMapper = userEntityMapper;
    }

    @Override
    public Completable cacheUser(User user) {
        UserToEntityCallable callable = new UserToEntityCallable(this, user);
        // Conversion runs in Single.fromCallable, so PNG compression and the database write both
        // wait for subscription; a failure in either ends the Completable with an error.
        return io.reactivex.Single.fromCallable(callable).flatMapCompletable(new UserInsertMapper(this));
    }

    @Override
    public Maybe < User > getUser(long userId) {
        return userDao.getById(userId).map(new EntityToUserMapper(this));
    }
}
