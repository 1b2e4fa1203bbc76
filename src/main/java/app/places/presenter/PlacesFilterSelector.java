package app.places.presenter;

import o.n.c.j_2;

/**
 * Shows the filter items of a Remote filter chosen when this callback was built.
 */
public final class PlacesFilterSelector extends j_2 implements o.n.b.a {
    public final PlacesView.PlacesFilter.Remote filter;
    public final PlacesPresenter presenter;

    public PlacesFilterSelector(PlacesPresenter placesPresenter, PlacesView.PlacesFilter.Remote remote) {
        super(0);
        this.presenter = placesPresenter;
        this.filter = remote;
    }

    @Override // o.n.b.a
    public Object invoke() {
        PlacesView placesView = this.presenter.view;
        if (placesView != null) {
            placesView.showFilters(this.filter.items);
        }
        return o.j_2.a;
    }
}
