/*
 * Tags repository that loads tags of a given TagType from a RouteSource used as the remote source
 * and a RouteRepository used as the cache. Remote results are saved to the cache before being
 * emitted. With SourceType ordinal 0 the remote chain is returned and falls back to the cached
 * tags on any error; with ordinal 1 the cached tags are returned directly.
 */
package app.tags.remote;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.List;
import java.util.Objects;

import app.data.route.RouteRepository;
import app.data.route.RouteSource;
import app.domain.source.SourceType;
import tags.model.Tag;
import tags.model.TagType;
import tags.repository.TagsRepository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TagsRepositoryImpl implements TagsRepository {
    public final RouteRepository cacheDataSource;
    public final RouteSource remoteDataSource;

    public TagsRepositoryImpl(RouteSource tagsRemoteDataSource, RouteRepository tagsCacheDataSource) {
        Intrinsics.checkNotNullParameter(tagsRemoteDataSource, "tagsRemoteDataSource");
        Intrinsics.checkNotNullParameter(tagsCacheDataSource, "tagsCacheDataSource");
        remoteDataSource = tagsRemoteDataSource;
        cacheDataSource = tagsCacheDataSource;
    }

    @Override
    public Single<List<Tag>> getTags(TagType type, SourceType primarySourceType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(primarySourceType, "primarySourceType");
        // Built before the branch so it can serve both as the ordinal-1 result and as the error
        // fallback for ordinal 0.
        Single cachedTags = cacheDataSource.findRoutes(type);
        final TagType tagType2 = type;
        Function andThenMapper = new Function() {
            @Override
            public final Object apply(Object obj) {
                List<Tag> list = (List) obj;
                // Saves under the requested type, then re-emits the same list; a failed save
                // becomes an error of the remote chain, which with ordinal 0 then falls back to
                // the cache.
                Completable saveRoutes = cacheDataSource.saveRoutes(tagType2, list);
                Objects.requireNonNull(obj, "item is null");
                return saveRoutes.andThen(new SingleJust(obj));
            }
        };
        Single remoteTags = remoteDataSource.findRoutes(type).flatMap(andThenMapper);
        Intrinsics.checkNotNullExpressionValue(remoteTags, "flatMap { completableSou\u2026ndThen(Single.just(it)) }");
        int ordinal = primarySourceType.ordinal();
        if (ordinal != 0) {
            // Ordinal 1 keeps cachedTags as is, and the remote chain built above is discarded.
            if (ordinal == 1) {
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // remote tags, falling back to the cached ones on error
            Objects.requireNonNull(cachedTags, "resumeSingleInCaseOfError is null");
            cachedTags = remoteTags.onErrorResumeNext(Functions.justFunction(cachedTags));
            Intrinsics.checkNotNullExpressionValue(cachedTags, "remoteTags.onErrorResumeNext(cachedTags)");
        }
        return cachedTags;
    }

}
