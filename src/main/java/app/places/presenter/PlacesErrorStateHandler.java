package app.places.presenter;

import app.feed.state.ItemsView;
import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

/**
 * Error callback that renders the shared items Error state instead of a places state.
 */
public final class PlacesErrorStateHandler extends j_2 implements l_2 {
    public final PlacesPresenter presenter;

    public PlacesErrorStateHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // o.n.b.l_2
    public Object d(Object obj) {
        i_2.e((Throwable) obj, "it");
        PlacesPresenter placesPresenter = this.presenter;
        placesPresenter.render(ItemsView.ViewState.Error.INSTANCE);
        return o.j_2.a;
    }
}
