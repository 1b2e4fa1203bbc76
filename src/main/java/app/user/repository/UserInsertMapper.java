/*
 * Maps a converted UserEntity to the Completable insert of the repository's userDao, so cacheUser
 * can chain conversion and storage with flatMapCompletable.
 */
package app.user.repository;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import app.user.entity.UserEntity;

public final class UserInsertMapper implements Function < UserEntity, Completable > {
    public final UserRepositoryImpl repository;

    public UserInsertMapper(UserRepositoryImpl userRepositoryImpl) {
        this.repository = userRepositoryImpl;
    }

    @Override public final Completable apply(UserEntity userEntity) {
        return repository.userDao.insert(userEntity);
    }
}
