package app.user.dao;

import c.a.c_2;
import c.a.g;

import app.user.entity.UserEntity;

/**
 * Access to the single-row user table, keyed by id.
 */
public interface UserDao {
    g < UserEntity > getById(long id);

    c_2 insert(UserEntity user);
}
