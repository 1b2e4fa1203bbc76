/*
 * Reacts to a new filter list by storing it in the presenter, clearing the load subscription
 * reference, resetting the tag selection on the view, and starting a new places load.
 */
package app.places.presenter;


import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlacesRefreshHandler extends Lambda implements Function1 {
    public final PlacesPresenter presenter;

    public PlacesRefreshHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        List list = (List) obj;
        PlacesPresenter placesPresenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        placesPresenter.updateFilters(list);
        PlacesPresenter placesPresenter2 = this.presenter;
        // Setting the field to null drops the reference without calling dispose on it.
        placesPresenter2.loadDisposable = null;
        PlacesView itemsView = placesPresenter2.view;
        if (itemsView != null) {
            // Null selects the all-tags chip, as new filters reset the tag.
            itemsView.onTagSelected(null);
        }
        // Runs even when no view is attached, and only after updateFilters, so the load starts
        // with the new filters already stored.
        placesPresenter2.loadPlaces();
        return kotlin.Unit.INSTANCE;
    }
}
