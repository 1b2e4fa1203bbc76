/*
 * Exposes the first-session check to callers by delegating to a session cache data source supplied
 * at construction.
 */
package app.session.cache;

import io.reactivex.Single;

import app.session.source.SessionCacheDataSource;
import session.repository.SessionRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Session repository. The first-session flag comes only from the cache, with no network check.
 */
public final class SessionRepositoryImpl implements SessionRepository {
    public final SessionCacheDataSource cacheDataSource;

    public SessionRepositoryImpl(SessionCacheDataSource sessionCacheDataSource) {
        Intrinsics.checkNotNullParameter(sessionCacheDataSource, "sessionCacheDataSource");
        this.cacheDataSource = sessionCacheDataSource;
    }

    @Override
    public Single<Boolean> isFirstSession() {
        // Maps the repository's first-session question directly onto the cache's first-launch
        // flag, with no transformation or fallback.
        return this.cacheDataSource.isFirstLaunch();
    }
}
