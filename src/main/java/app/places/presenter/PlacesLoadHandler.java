package app.places.presenter;

import app.filters.event.FilterEvent;
import o.n.b.l_2;
import o.n.c.j_2;

/**
 * Any filter event triggers a change of filter; the event's contents are not read.
 */
public final class PlacesLoadHandler extends j_2 implements l_2 {
    public final PlacesPresenter presenter;

    public PlacesLoadHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // o.n.b.l_2
    public Object d(Object obj) {
        FilterEvent filterEvent = (FilterEvent) obj;
        this.presenter.onFilterChanged();
        return o.j_2.a;
    }
}
