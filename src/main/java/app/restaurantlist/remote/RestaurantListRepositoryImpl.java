/*
 * Restaurant-list repository that returns one page of restaurants either from the remote source,
 * caching it on the way, or straight from the list cache, depending on the SourceType given. Both
 * sources' Singles are built on every call, and the SourceType picks which one is returned.
 */
package app.restaurantlist.remote;

import io.reactivex.Single;

import app.content.model.ContentPage;
import app.domain.source.SourceType;
import app.restaurant.list.repository.RestaurantListRepository;
import app.restaurantlist.source.RestaurantListCacheDataSource;
import app.restaurantlist.source.RestaurantListRemoteDataSource;
import app.server.config.PagedList;
import restaurant.item.RestaurantItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantListRepositoryImpl implements RestaurantListRepository {
    public final RestaurantListCacheDataSource cacheDataSource;
    public final RestaurantListRemoteDataSource remoteDataSource;

    public RestaurantListRepositoryImpl(RestaurantListRemoteDataSource restaurantListRemoteDataSource, RestaurantListCacheDataSource restaurantListCacheDataSource) {
        Intrinsics.checkNotNullParameter(restaurantListRemoteDataSource, "restaurantListRemoteDataSource");
        Intrinsics.checkNotNullParameter(restaurantListCacheDataSource, "restaurantListCacheDataSource");
        this.remoteDataSource = restaurantListRemoteDataSource;
        this.cacheDataSource = restaurantListCacheDataSource;
    }

    @Override
    public Single<PagedList<RestaurantItem>> getRestaurantListItems(ContentPage query, SourceType source) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(source, "source");
        // remote list is written to the cache before it is emitted
        Single remoteList = this.remoteDataSource.fetchRestaurantList(query).flatMap(new RestaurantListCacheMapper(this.cacheDataSource));
        Intrinsics.checkNotNullExpressionValue(remoteList, "flatMap { completableSou\u2026ndThen(Single.just(it)) }");
        // Both data-source methods are called on every request whatever the source, but only the
        // chosen Single is returned.
        Single<PagedList<RestaurantItem>> fetchCachedRestaurantList = this.cacheDataSource.fetchCachedRestaurantList(query);
        // Ordinal 0 keeps the remote-then-cache chain, ordinal 1 swaps in the cached page, and any
        // other ordinal throws NoWhenBranchMatchedException at call time rather than through the
        // Single.
        int ordinal = source.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                remoteList = fetchCachedRestaurantList;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return remoteList;
    }
}
