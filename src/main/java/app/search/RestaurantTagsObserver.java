/*
 * Records the latest coordinates on the restaurant search presenter and refilters its state with
 * them.
 */
package app.search;

import app.geo.model.Coordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestaurantTagsObserver extends Lambda<Unit> implements Function1<Coordinates, Unit> {
    public final RestaurantSearchPresenter presenter;

    public RestaurantTagsObserver(RestaurantSearchPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Coordinates it) {
        RestaurantSearchPresenter restaurantSearchPresenter = this.presenter;
        // Stored even when null, so mapState then filters with null coordinates.
        restaurantSearchPresenter.coordinates = it;
        // A null value updates only the field; a non-null one also rebuilds the state through
        // applyFilterToState.
        if (it != null) {
            restaurantSearchPresenter.updateState(restaurantSearchPresenter.searchRestaurantStateMapper.applyFilterToState(restaurantSearchPresenter.state, it));
        }
        return Unit.INSTANCE;
    }
}
