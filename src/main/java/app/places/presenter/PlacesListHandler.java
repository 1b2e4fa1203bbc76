package app.places.presenter;

import app.restaurant.list.state.RestaurantStateMapper;
import java.util.List;
import java.util.Objects;
import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

/**
 * Turns a list of loaded items into a places state, using the current location for the mapping.
 */
public final class PlacesListHandler extends j_2 implements l_2 {
    public final PlacesPresenter presenter;

    public PlacesListHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // o.n.b.l_2
    public Object d(Object obj) {
        List list = (List) obj;
        PlacesPresenter placesPresenter = this.presenter;
        Objects.requireNonNull(placesPresenter);
        PlacesPresenter placesPresenter2 = this.presenter;
        RestaurantStateMapper restaurantStateMapper = placesPresenter2.restaurantStateMapper;
        i_2.d(list, "items");
        // The current location is read when the list arrives and may be null if none is known yet.
        PlacesPresenter.setState(placesPresenter2, restaurantStateMapper.createState(list, placesPresenter.currentLocation));
        return o.j_2.a;
    }
}
