/*
 * Failure callback that ignores what the Throwable says and hands the NetworkError singleton to
 * PlacesPresenter.setState.
 */
package app.places.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback; any failure moves the places state to NetworkError.
 */
public final class PlacesErrorHandler extends Lambda implements Function1 {
    public final PlacesPresenter presenter;

    public PlacesErrorHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A null Throwable throws here, before setState is reached.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        PlacesPresenter.setState(this.presenter, PlacesView.ViewState.NetworkError.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
