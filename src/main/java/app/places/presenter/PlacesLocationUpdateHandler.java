package app.places.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hides loading when a location response comes with status code 6 and neither a location nor a
 * location request exists yet.
 */
public final class PlacesLocationUpdateHandler extends Lambda implements Function1 {
    public final PlacesPresenter presenter;

    public PlacesLocationUpdateHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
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
