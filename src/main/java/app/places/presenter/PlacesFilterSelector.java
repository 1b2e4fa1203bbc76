/*
 * No-argument callback holding the presenter and one Loaded notifications state; each call passes
 * that state's message list to the view's showNotifications, or does nothing if no view is
 * attached.
 */
package app.places.presenter;

import kotlin.jvm.internal.Lambda;

/**
 * Shows the messages of the Loaded notifications state chosen when this callback was built.
 */
public final class PlacesFilterSelector extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so later notification states of the presenter do not change what this
     * callback shows.
     */
    public final PlacesView.NotificationsState.Loaded filter;
    public final PlacesPresenter presenter;

    public PlacesFilterSelector(PlacesPresenter placesPresenter, PlacesView.NotificationsState.Loaded remote) {
        super(0);
        this.presenter = placesPresenter;
        this.filter = remote;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        PlacesView placesView = this.presenter.view;
        if (placesView != null) {
            placesView.showNotifications(this.filter.notifications);
        }
        return kotlin.Unit.INSTANCE;
    }
}
