package app.session.source;

import io.reactivex.Single;

public interface SessionCacheDataSource {

    /**
     * Reports whether this is the app's first launch.
     */
    Single<Boolean> isFirstLaunch();
}
