package app.places.presenter;

import kotlin.jvm.internal.Lambda;

/**
 * Shows the filter items of a Remote filter chosen when this callback was built.
 */
public final class PlacesFilterSelector extends Lambda implements kotlin.jvm.functions.Function0 {
    public final PlacesView.PlacesFilter.Remote filter;
    public final PlacesPresenter presenter;

    public PlacesFilterSelector(PlacesPresenter placesPresenter, PlacesView.PlacesFilter.Remote remote) {
        super(0);
        this.presenter = placesPresenter;
        this.filter = remote;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        PlacesView placesView = this.presenter.view;
        if (placesView != null) {
            placesView.showFilters(this.filter.items);
        }
        return o.j_2.a;
    }
}
