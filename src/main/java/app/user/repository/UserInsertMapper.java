package app.user.repository;

import c.a.c_2;
import c.a.y.g;

import app.user.entity.UserEntity;

/**
 * Used in a flatMap so the insert Completable runs only after the entity has been built.
 */
public final class UserInsertMapper implements g < UserEntity, c_2 > {
    public final UserRepositoryImpl repository;

    public UserInsertMapper(UserRepositoryImpl userRepositoryImpl) {
        this.repository = userRepositoryImpl;
    }

    @Override public final c_2 apply(UserEntity userEntity) {
        return repository.userDao.insert(userEntity);
    }
}
