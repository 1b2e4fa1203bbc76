package app.places.presenter;

import app.feed.state.ItemsView;
import java.util.List;
import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

/**
 * Applies new filters, then clears the items and reloads places.
 */
public final class PlacesRefreshHandler extends j_2 implements l_2 {
    public final PlacesPresenter presenter;

    public PlacesRefreshHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // o.n.b.l_2
    public Object d(Object obj) {
        List list = (List) obj;
        PlacesPresenter placesPresenter = this.presenter;
        i_2.d(list, "it");
        placesPresenter.updateFilters(list);
        PlacesPresenter placesPresenter2 = this.presenter;
        // The load handle is cleared before loadPlaces so the reload is not treated as one already
        // running.
        placesPresenter2.loadDisposable = null;
        ItemsView itemsView = (PlacesView) placesPresenter2.view;
        if (itemsView != null) {
            // Null clears the shown items before new ones arrive.
            itemsView.showItems(null);
        }
        placesPresenter2.loadPlaces();
        return o.j_2.a;
    }
}
