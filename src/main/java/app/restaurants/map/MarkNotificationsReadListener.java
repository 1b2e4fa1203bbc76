package app.restaurants.map;

import android.view.View;

import app.places.presenter.PlacesFilterSelector;
import app.places.presenter.PlacesView.PlacesFilter;
import app.places.presenter.PlacesView.PlacesFilter.Notifications;
import app.places.presenter.RestaurantsPresenter;
import app.notification.model.NotificationMessage;

import java.util.Iterator;

import su.ralrotro.android.R;

import w.a.a.b.a.a$a;

public final class MarkNotificationsReadListener implements View.OnClickListener {
	public final RestaurantsMapFragment fragment;

	public MarkNotificationsReadListener(RestaurantsMapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		RestaurantsMapFragment fragment = this.fragment;
		View fragmentView = fragment.S;
		View notificationsCounter = fragmentView == null ? null : fragmentView.findViewById(R.id.restaurants_map_notifications_counter);
		// 8 is View.GONE. The fragment view must exist here, or this call throws.
		notificationsCounter.setVisibility(8);
		RestaurantsPresenter restaurantsPresenter = fragment.presenter;
		PlacesFilter placesFilter = restaurantsPresenter.placesFilter;
		Notifications notifications = placesFilter instanceof Notifications ? (Notifications) placesFilter : null;
		// Other filters only hide the counter and send nothing to the repository.
		if (notifications != null) {
			// find the notification with the highest id
			Iterator<NotificationMessage> it = notifications.notifications.iterator();
			NotificationMessage notificationMessage = null;
			if (it.hasNext()) {
				NotificationMessage latest = it.next();
				if (!it.hasNext()) {
					notificationMessage = latest;
				} else {
					long latestId = latest.id;
					do {
						NotificationMessage next = it.next();
						long nextId = next.id;
						// Strict comparison, so with equal ids the earliest one is kept.
						if (latestId < nextId) {
							latest = next;
							latestId = nextId;
						}
					} while (it.hasNext());
					notificationMessage = latest;
				}
			}
			NotificationMessage msg = notificationMessage;
			// An empty notification list marks up to id 0.
			long maxId = msg == null ? 0 : msg.id;
			c.a.w.b disposable = restaurantsPresenter.disposables;
			a$a action = a$a.a;
			// The repository call runs on the background scheduler, and its result is delivered on
			// the main scheduler.
			c.a.c_2 completable = restaurantsPresenter.notificationInteractor.notificationRepository.markNotificationAsRead(maxId).i(restaurantsPresenter.backgroundScheduler).g(restaurantsPresenter.mainScheduler);
			// The subscription joins the presenter's disposables so it ends with them.
			c.a.a.a.N(disposable, c.a.b0.c_2.d(completable, action, new PlacesFilterSelector(restaurantsPresenter, notifications)));
		}
	}
}
