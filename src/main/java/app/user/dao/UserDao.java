/*
 * Contract for reading one UserEntity by id and inserting or replacing it reactively.
 */
package app.user.dao;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import app.user.entity.UserEntity;

public interface UserDao {
    Maybe < UserEntity > getById(long id);

    Completable insert(UserEntity user);
}
