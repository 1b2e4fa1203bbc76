/*
 * Turns a loaded list of items into a places state by passing it, together with the presenter's
 * current location, to RestaurantStateMapper.createState, then hands the result to
 * PlacesPresenter.setState.
 */
package app.places.presenter;

import app.restaurant.list.state.RestaurantStateMapper;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlacesListHandler extends Lambda implements Function1 {
    public final PlacesPresenter presenter;

    public PlacesListHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        List list = (List) obj;
        PlacesPresenter placesPresenter = this.presenter;
        // Both presenter locals refer to the same field; requireNonNull throws here if it is null.
        Objects.requireNonNull(placesPresenter);
        PlacesPresenter placesPresenter2 = this.presenter;
        RestaurantStateMapper restaurantStateMapper = placesPresenter2.restaurantStateMapper;
        Intrinsics.checkNotNullExpressionValue(list, "items");
        // The current location is passed as it is and is null until a location has been stored.
        PlacesPresenter.setState(placesPresenter2, restaurantStateMapper.createState(list, placesPresenter.currentLocation));
        return kotlin.Unit.INSTANCE;
    }
}
