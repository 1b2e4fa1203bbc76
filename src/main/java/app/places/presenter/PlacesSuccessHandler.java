package app.places.presenter;

import app.feed.state.ItemsView;
import java.util.List;
import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

/**
 * Success callback that renders the list as a Loaded items state; an empty list is rendered as it
 * is.
 */
public final class PlacesSuccessHandler extends j_2 implements l_2 {
    public final PlacesPresenter presenter;

    public PlacesSuccessHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // o.n.b.l_2
    public Object d(Object obj) {
        List list = (List) obj;
        PlacesPresenter placesPresenter = this.presenter;
        i_2.d(list, "it");
        placesPresenter.render(new ItemsView.ViewState.Loaded(list));
        return o.j_2.a;
    }
}
