/*
 * Local cache contract storing users and returning one by id, possibly empty.
 */
package app.data.user.source;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import app.user.model.User;

public interface UserCacheSource {

    Completable cacheUser(User user);

    Maybe<User> getUser(long userId);
}
