/*
 * Applies new coordinates to the order detail screen: it stores them on the booking's restaurant
 * item, renders the new state, and then starts a remote address load for that restaurant. The load
 * runs on the presenter's background scheduler and is observed on its main scheduler. Its result
 * reaches OnRestaurantLoaded, while errors go to ErrorLogger.LogError.
 */
package app.bookings.presentation;

import app.booking.model.BookingListItem;
import app.domain.source.SourceType;
import app.geo.model.Coordinates;
import app.restaurant.list.model2.RestaurantListItem;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.ErrorLogger;

public final class OnCoordinatesChanged extends Lambda implements Function1 {
    public final OrderDetailPresenter presenter;

        public OnCoordinatesChanged(OrderDetailPresenter presenter) {
            super(1);
            this.presenter= presenter;
        }

        public final void invoke(Coordinates currentCoordinates) {
            OrderDetailPresenter presenter = this.presenter;

            // Null coordinates change nothing: there is no new state, no render and no load.
            if (currentCoordinates != null) {
                OrderDetailView.OrderDetailState current = presenter.state;
                // Move the restaurant of the booking to the new coordinates.
                RestaurantListItem currentItem = current.bookingListItem.restaurantItem;
                // A booking without a restaurant item keeps a null item, and the address load
                // below is then skipped.
                RestaurantListItem movedItem = currentItem == null ? null : RestaurantListItem.copy(currentItem, null, null, null, currentCoordinates, 7);
                // OrderDetailState mask 6 keeps the current address and cancel state and takes
                // only the rebuilt booking item; the result is stored on the presenter before
                // rendering.
                OrderDetailView.OrderDetailState newState = presenter.state = OrderDetailView.OrderDetailState.copy(current, BookingListItem.copy(current.bookingListItem, null, movedItem, 1), null, null, 6);

                OrderDetailView view = presenter.view;
                if (view != null) {
                    view.render(newState);
                }

                RestaurantListItem restaurant = presenter.state.bookingListItem.restaurantItem;
                if (restaurant != null) {
                    CompositeDisposable disposables = presenter.disposables;
                    int handlerMarker = ErrorLogger.level;
                    ErrorLogger.LogError onError = ErrorLogger.LogError.INSTANCE;
                    Single single = presenter.restaurantInteractor.loadRestaurantAddress(restaurant, SourceType.REMOTE).subscribeOn(presenter.backgroundScheduler).observeOn(presenter.mainScheduler);
                    // The subscription is added to the presenter's CompositeDisposable so it is
                    // disposed with it; OnRestaurantLoaded then writes the loaded address into the
                    // state.
                    disposables.add(SubscribersKt.subscribeBy(single, onError, new OnRestaurantLoaded(presenter)));
                }

            }

        }

        public Object invoke(Object currentCoordinates) {
            this.invoke((Coordinates)currentCoordinates);
            return Unit.INSTANCE;
        }
    }
