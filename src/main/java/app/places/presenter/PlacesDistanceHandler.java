/*
 * Location callback: measures how far the new Coordinates lie from the presenter's stored location
 * and, after a large enough move, stores them and re-sorts the shown state by distance. Whatever
 * the distance, the stored location is then shown on the view.
 */
package app.places.presenter;

import app.geo.model.Coordinates;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacesDistanceHandler extends Lambda implements Function1 {
    public final PlacesPresenter presenter;

    public PlacesDistanceHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Coordinates coordinates = (Coordinates) obj;
        PlacesPresenter placesPresenter = this.presenter;
        float[] fArr = new float[1];
        // With no stored location the distance is measured from latitude 0, longitude 0, and a
        // null argument is measured to that same point; distanceBetween writes metres into
        // fArr[0].
        double lat = placesPresenter.currentLocation == null ? 0.0d : placesPresenter.currentLocation.getLat();
        Coordinates coordinates2 = placesPresenter.currentLocation;
        android.location.Location.distanceBetween(lat, coordinates2 == null ? 0.0d : coordinates2.getLng(), coordinates == null ? 0.0d : coordinates.getLat(), coordinates == null ? 0.0d : coordinates.getLng(), fArr);
        // Only a move of at least 1000 metres replaces the current location
        if (!(fArr[0] < 1000.0f)) {
            // Example: a 999 m move keeps the old point and the old order, while a 1500 m move
            // stores the new point and sorts. A null argument that passes the check clears the
            // stored location but skips the sort.
            placesPresenter.currentLocation = coordinates;
            if (coordinates != null) {
                PlacesView.ViewState placesViewState = placesPresenter.viewState = placesPresenter.restaurantStateMapper.sortItemsByDistance(placesPresenter.viewState, coordinates);
                PlacesView placesView = placesPresenter.view;
                if (placesView != null) {
                    placesView.onViewStateChanged(placesViewState);
                }
            }
        }
        PlacesView placesView2 = this.presenter.view;
        if (placesView2 != null) {
            // Runs on every call, so after a short move the view gets the old point again, and it
            // may get null.
            placesView2.showUserLocation(this.presenter.currentLocation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
