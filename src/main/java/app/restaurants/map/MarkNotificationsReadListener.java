/*
 * Handles a tap that marks notifications read: it hides the counter view, then, only when the
 * presenter's notifications state is Loaded, sends the highest notification id to the repository.
 * The request runs on the presenter's background scheduler and reports on its main scheduler. Its
 * subscription is added to the presenter's disposables. Errors go to the error logger, and
 * completion goes to a PlacesFilterSelector built from the presenter and the loaded state.
 */
package app.restaurants.map;

import android.view.View;

import app.places.presenter.PlacesFilterSelector;
import app.places.presenter.PlacesView.NotificationsState;
import app.places.presenter.PlacesView.NotificationsState.Loaded;
import app.places.presenter.PlacesPresenter;
import app.notification.model.NotificationMessage;

import java.util.Iterator;

import su.ralrotro.android.R;

import logging.ErrorLogger;

public final class MarkNotificationsReadListener implements View.OnClickListener {
	public final RestaurantsMapFragment fragment;

	public MarkNotificationsReadListener(RestaurantsMapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		RestaurantsMapFragment fragment = this.fragment;
		View fragmentView = fragment.getView();
		View notificationsCounter = fragmentView == null ? null : fragmentView.findViewById(R.id.restaurants_map_notifications_counter);
		// The fragment view must exist here, or this call throws.
		notificationsCounter.setVisibility(View.GONE);
		PlacesPresenter restaurantsPresenter = fragment.presenter;
		NotificationsState placesFilter = restaurantsPresenter.notificationsState;
		// The state is read once, so the selector receives the same Loaded snapshot whose ids were
		// scanned.
		Loaded notifications = placesFilter instanceof Loaded ? (Loaded) placesFilter : null;
		// Other states only hide the counter and send nothing to the repository.
		if (notifications != null) {
			// find the notification with the highest id
			Iterator<NotificationMessage> it = notifications.notifications.iterator();
			NotificationMessage notificationMessage = null;
			if (it.hasNext()) {
				NotificationMessage latest = it.next();
				// A single notification is taken as is; otherwise the loop keeps the largest id,
				// so ids 3, 9, 5 leave 9.
				if (!it.hasNext()) {
					notificationMessage = latest;
				} else {
					long latestId = latest.id;
					do {
						NotificationMessage next = it.next();
						long nextId = next.id;
						if (latestId < nextId) {
							latest = next;
							latestId = nextId;
						}
					} while (it.hasNext());
					notificationMessage = latest;
				}
			}
			NotificationMessage msg = notificationMessage;
			// An empty list leaves no message, so maxId is 0 and markAsRead is still called with
			// 0.
			long maxId = msg == null ? 0 : msg.id;
			io.reactivex.disposables.CompositeDisposable disposable = restaurantsPresenter.disposables;
			ErrorLogger.LogError action = ErrorLogger.LogError.INSTANCE;
			io.reactivex.Completable completable = restaurantsPresenter.notificationInteractor.repository.markAsRead(maxId).subscribeOn(restaurantsPresenter.backgroundScheduler).observeOn(restaurantsPresenter.mainScheduler);
			io.reactivex.rxkotlin.DisposableKt.plusAssign(disposable, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, action, new PlacesFilterSelector(restaurantsPresenter, notifications)));
		}
	}
}
