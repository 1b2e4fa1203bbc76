/*
 * Failure callback that passes the TagsState.Error singleton to the presenter's render method; the
 * Throwable is only null-checked, so every failure gives the same state.
 */
package app.places.presenter;

import app.tags.state.TagsState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback that renders the tags Error state instead of a places state.
 */
public final class PlacesErrorStateHandler extends Lambda implements Function1 {
    public final PlacesPresenter presenter;

    public PlacesErrorStateHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A null Throwable throws here and nothing is rendered.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        PlacesPresenter placesPresenter = this.presenter;
        placesPresenter.render(TagsState.Error.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
