package app.session.source;

import io.reactivex.Single;

public interface SessionCacheDataSource {

    /**
     * Reports whether a session is stored.
     */
    Single<Boolean> hasActiveSession();
}
