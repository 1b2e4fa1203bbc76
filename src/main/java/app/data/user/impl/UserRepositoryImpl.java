/*
 * User repository that combines a remote source with a local cache. Every read builds a remote
 * chain that stores each fetched user in the cache, and the source type decides whether that chain
 * runs directly or only after a cache miss. Card lookups and updates go to the remote source,
 * while saveUser writes only to the cache.
 */
package app.data.user.impl;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle;

import app.data.user.source.UserCacheSource;
import app.data.user.source.UserRemoteSource;
import app.domain.source.SourceType;
import app.user.data.UserRepository;
import app.user.model.LoyaltyCard;
import app.user.model.User;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class UserRepositoryImpl implements UserRepository {
    public final UserRemoteSource userRemoteSource;
    public final UserCacheSource userCacheSource;

    public UserRepositoryImpl(UserRemoteSource userRemoteDataSource, UserCacheSource userCacheDataSource) {
        Intrinsics.checkNotNullParameter(userRemoteDataSource, "userRemoteDataSource");
        Intrinsics.checkNotNullParameter(userCacheDataSource, "userCacheDataSource");
        this.userRemoteSource = userRemoteDataSource;
        this.userCacheSource = userCacheDataSource;
    }

    @Override
    public Single<User> getUser(long userId, SourceType sourceType) {
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        // Each remote fetch is followed by a cache write before the user is emitted, so a REMOTE
        // read also refreshes the cache.
        Function<User, Single<User>> cacheAndReturn = new CacheFallback<>(userCacheSource);
        Single<User> remoteSource = userRemoteSource.getUser(userId).flatMap(cacheAndReturn);
        Intrinsics.checkNotNullExpressionValue(remoteSource, "flatMap { completableSou\u2026ndThen(Single.just(it)) }");
        Single<User> result = remoteSource;
        switch (sourceType) {
            case REMOTE:
                break;
            case CACHE:
                // Cached user first, remote source when the cache is empty.
                Maybe<User> cachedUser = userCacheSource.getUser(userId);
                Objects.requireNonNull(cachedUser);
                // The remote Single is subscribed only if the Maybe completes empty, so a cache
                // hit makes no remote call; an error from the cache is passed on, not replaced by
                // the remote fetch.
                MaybeSwitchIfEmptySingle<User> fromCache = new MaybeSwitchIfEmptySingle<>(cachedUser, remoteSource);
                Intrinsics.checkNotNullExpressionValue(fromCache,
                        "userCacheDataSource\n                    .getUser(userId)\n                    .switchIfEmpty(remoteSource)");
                result = fromCache;
                break;
            default:
                // Unreachable with the two current SourceType constants.
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    @Override
    public Single<LoyaltyCard> getLoyaltyCard(String card) {
        Intrinsics.checkNotNullParameter(card, "card");
        return userRemoteSource.getCard(card);
    }

    @Override
    public Completable updateUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Goes to the remote source only; the cache keeps its old copy until the next remote read
        // or a saveUser call.
        return userRemoteSource.saveUser(user);
    }

    @Override
    public Completable saveUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        return userCacheSource.cacheUser(user);
    }
}
