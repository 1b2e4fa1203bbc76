package app.places.presenter;

import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

/**
 * Error callback; any failure moves the places state to Error.
 */
public final class PlacesErrorHandler extends j_2 implements l_2 {
    public final PlacesPresenter presenter;

    public PlacesErrorHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // o.n.b.l_2
    public Object d(Object obj) {
        i_2.e((Throwable) obj, "it");
        PlacesPresenter.setState(this.presenter, PlacesView.PlacesViewState.Error.INSTANCE);
        return o.j_2.a;
    }
}
