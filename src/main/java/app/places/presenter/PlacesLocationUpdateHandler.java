package app.places.presenter;

import o.n.b.l_2;
import o.n.c.j_2;

/**
 * Hides loading when a location response comes with status code 6 and neither a location nor a
 * location request exists yet.
 */
public final class PlacesLocationUpdateHandler extends j_2 implements l_2 {
    public final PlacesPresenter presenter;

    public PlacesLocationUpdateHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // o.n.b.l_2
    public Object d(Object obj) {
        d.h.a.e.i.g response = (d.h.a.e.i.g) obj;
        PlacesPresenter placesPresenter = this.presenter;
        // All three checks must hold; once a location is known or requested, this response leaves
        // the view unchanged.
        if (placesPresenter.currentLocation == null && !placesPresenter.locationRequested && response.a_4.f == 6) {
            PlacesView placesView = placesPresenter.view;
            if (placesView != null) {
                placesView.hideLoading();
            }
        }
        return o.j_2.a;
    }
}
