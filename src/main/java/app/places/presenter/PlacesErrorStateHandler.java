package app.places.presenter;

import app.feed.state.ItemsView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback that renders the shared items Error state instead of a places state.
 */
public final class PlacesErrorStateHandler extends Lambda implements Function1 {
    public final PlacesPresenter presenter;

    public PlacesErrorStateHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object d(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        PlacesPresenter placesPresenter = this.presenter;
        placesPresenter.render(ItemsView.ViewState.Error.INSTANCE);
        return o.j_2.a;
    }
}
