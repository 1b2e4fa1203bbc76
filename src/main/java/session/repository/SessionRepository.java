package session.repository;

import io.reactivex.Single;

/**
 * Reports login status as a single async value.
 */
public interface SessionRepository {

    Single<Boolean> isLoggedIn();
}
