/*
 * Callback for filter events that ignores the event's content and calls the presenter's
 * onFilterChanged for each one, so every event, even a repeated one, gets the same reaction.
 */
package app.places.presenter;

import app.notification.model2.FilterEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacesLoadHandler extends Lambda implements Function1 {
    public final PlacesPresenter presenter;

    public PlacesLoadHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FilterEvent filterEvent = (FilterEvent) obj;
        this.presenter.onFilterChanged();
        return kotlin.Unit.INSTANCE;
    }
}
