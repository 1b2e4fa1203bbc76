/*
 * Takes a fetched page of RestaurantItem and streams its items through RestaurantToRatingMapper.
 * It collects the results with toList and rebuilds the page with PagedListRebuilder. An empty page
 * gives an empty list, so the result is an empty page with the same metadata.
 */
package app.favorite.manager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import kotlin.jvm.internal.Intrinsics;

import app.server.config.PagedList;

public final class RestaurantListMapper implements Function {
    public final FavoriteManager favoriteManager;

    public RestaurantListMapper(FavoriteManager favoriteManager) {
        this.favoriteManager = favoriteManager;
    }

    @Override
    public final Object apply(Object obj) {
        PagedList pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(this.favoriteManager, "this$0");
        Intrinsics.checkNotNullParameter(pagedList, "restaurantItems");
        Intrinsics.checkParameterIsNotNull(pagedList, "$this$toObservable");
        // Builds the observable directly from the PagedList, which is iterated as a collection of
        // items.
        Observable observable = new ObservableFromIterable(pagedList);
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.fromIterable(this)");
        // concatMapSingle keeps input order, so items in the rebuilt page appear in the same
        // order as the source page.
        return observable.concatMapSingle(new RestaurantToRatingMapper(this.favoriteManager)).toList().map(new PagedListRebuilder(pagedList));
    }
}
