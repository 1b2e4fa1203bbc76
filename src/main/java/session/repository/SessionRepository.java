package session.repository;

import io.reactivex.Single;

/**
 * Reports, as a single async value, whether this is the first session of the app.
 */
public interface SessionRepository {

    Single<Boolean> isFirstSession();
}
