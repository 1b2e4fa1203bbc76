/*
 * Function applied to a fetched PagedList of RestaurantItem. It streams the items, loads each into
 * a RestaurantListItem with RestaurantItemLoader, collects the results into a list, and rewraps
 * that list with the original paging data through PagedListMapper.
 */
package restaurant.list.mapper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import app.server.config.PagedList;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantListFlatMapper implements Function {
    public final RestaurantListInteractor interactor;
    public final boolean withSchedules;

    @Override
    public final Object apply(Object obj) {
        RestaurantListInteractor restaurantListInteractor = this.interactor;
        boolean withSchedules = this.withSchedules;
        PagedList pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(restaurantListInteractor, "this$0");
        Intrinsics.checkNotNullParameter(pagedList, "restaurantItems");
        Intrinsics.checkParameterIsNotNull(pagedList, "$this$toObservable");
        Observable observable = new ObservableFromIterable(pagedList);
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.fromIterable(this)");
        // flatMapSingle runs the per-item loads concurrently and emits results as they complete,
        // so the collected list need not follow the page's order. An empty page gives an empty
        // list.
        return observable.flatMapSingle(new RestaurantItemLoader(restaurantListInteractor, withSchedules)).toList().map(new PagedListMapper(pagedList));
    }

    public RestaurantListFlatMapper(RestaurantListInteractor restaurantListInteractor, boolean withSchedules) {
        this.interactor = restaurantListInteractor;
        this.withSchedules = withSchedules;
    }
}
