package app.places.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the user to turn on location when the settings check comes back with status code 6
 * (resolution required) and neither a location nor an earlier request exists yet.
 */
public final class PlacesLocationUpdateHandler extends Lambda implements Function1 {
    public final PlacesPresenter presenter;

    public PlacesLocationUpdateHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        com.google.android.gms.location.LocationSettingsResult response = (com.google.android.gms.location.LocationSettingsResult) obj;
        PlacesPresenter placesPresenter = this.presenter;
        // All three checks must hold; once a location is known or requested, this response leaves
        // the view unchanged.
        if (placesPresenter.currentLocation == null && !placesPresenter.locationRequested && response.getStatus().getStatusCode() == 6) {
            PlacesView placesView = placesPresenter.view;
            if (placesView != null) {
                placesView.showGpsDisabled();
                placesPresenter.locationRequested = true;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
