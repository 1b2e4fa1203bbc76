/*
 * Restaurant repository that picks a remote or cached source per call and writes info and address
 * only to the cache. Restaurant and info reads take a SourceType: ordinal 0 goes to the remote
 * source, ordinal 1 to a cache, and any other ordinal throws. A cached restaurant comes from the
 * restaurant-list cache, while info and address come from the per-restaurant cache. Remote results
 * are returned as is; nothing here writes them to a cache.
 */
package app.restaurant.remote;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.domain.source.SourceType;
import app.restaurant.repository2.RestaurantService;
import app.restaurant.source.RestaurantCacheDataSource;
import app.restaurant.source.RestaurantRemoteDataSource;
import app.restaurantlist.source.RestaurantListCacheDataSource;
import app.restaurant.model2.RestaurantAddress;
import app.restaurant.model2.RestaurantInfo;
import restaurant.item.RestaurantItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantRepositoryImpl implements RestaurantService {
    public final RestaurantCacheDataSource cacheDataSource;
    public final RestaurantRemoteDataSource remoteDataSource;
    /**
     * Used here only to look up a single cached restaurant by id.
     */
    public final RestaurantListCacheDataSource restaurantListCacheDataSource;

    public RestaurantRepositoryImpl(RestaurantRemoteDataSource restaurantRemoteDataSource, RestaurantCacheDataSource restaurantCacheDataSource, RestaurantListCacheDataSource restaurantListCacheDataSource) {
        Intrinsics.checkNotNullParameter(restaurantRemoteDataSource, "restaurantRemoteDataSource");
        Intrinsics.checkNotNullParameter(restaurantCacheDataSource, "restaurantCacheDataSource");
        Intrinsics.checkNotNullParameter(restaurantListCacheDataSource, "restaurantListCacheDataSource");
        this.remoteDataSource = restaurantRemoteDataSource;
        this.cacheDataSource = restaurantCacheDataSource;
        this.restaurantListCacheDataSource = restaurantListCacheDataSource;
    }

    @Override
    public Completable updateInfo(RestaurantInfo restaurantInfo) {
        Intrinsics.checkNotNullParameter(restaurantInfo, "restaurantInfo");
        // Write-only path: stores the info in the local cache and returns its Completable; nothing
        // is sent remotely.
        return this.cacheDataSource.cacheRestaurantInfo(restaurantInfo);
    }

    @Override
    public Completable updateAddress(RestaurantAddress restaurantAddress) {
        Intrinsics.checkNotNullParameter(restaurantAddress, "restaurantAddress");
        // Same as updateInfo but for the address; getAddress reads from this same cache source.
        return this.cacheDataSource.cacheRestaurantAddress(restaurantAddress);
    }

    @Override
    public Single<RestaurantItem> getRestaurant(String restaurantId, SourceType sourceType) {
        Single<RestaurantItem> restaurant;
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        // Branches on the constant's position: ordinal 0 fetches remotely, ordinal 1 looks the id
        // up in the restaurant-list cache, and any further ordinal throws
        // NoWhenBranchMatchedException synchronously, before a Single exists.
        int ordinal = sourceType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                restaurant = this.restaurantListCacheDataSource.fetchCachedRestaurant(restaurantId);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            restaurant = this.remoteDataSource.fetchRestaurant(restaurantId);
        }
        return restaurant;
    }

    @Override
    public Single<RestaurantAddress> getAddress(String restaurantId) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        // Address has no remote path; only the cached copy is ever read.
        return this.cacheDataSource.fetchCachedRestaurantAddress(restaurantId);
    }

    @Override
    public Single<RestaurantInfo> getInfo(String restaurantId, SourceType sourceType) {
        Single<RestaurantInfo> info;
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        // Same dispatch as getRestaurant, except ordinal 1 reads the per-restaurant cache rather
        // than the list cache.
        int ordinal = sourceType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                info = this.cacheDataSource.fetchCachedRestaurantInfo(restaurantId);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            info = this.remoteDataSource.fetchRestaurantInfo(restaurantId);
        }
        return info;
    }
}
