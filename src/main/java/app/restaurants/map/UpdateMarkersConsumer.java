package app.restaurants.map;

import app.places.presenter.PlacesView.PlacesViewState;
import app.places.presenter.PlacesView.PlacesViewState.Restaurants;
import app.restaurant.list.model2.RestaurantListItem;

import java.util.List;

public final class UpdateMarkersConsumer implements c.a.y.d_2 {
	public final PlacesViewState state;

	public UpdateMarkersConsumer(PlacesViewState state) {
		this.state = state;
	}

	@Override
	public final void d(Object t) {
		// The state must be Restaurants, or the cast below throws.
		PlacesViewState state = this.state;
		d.h.f.a.b.c_2 clusterManager = (d.h.f.a.b.c_2) t;
		d.h.f.a.b.d.e lock = clusterManager.d;
		lock.e();
		try {
			// Clearing and adding take the lock separately, so the empty list can be observed
			// between them.
			lock.b.d();
		} finally {
			lock.f();
		}
		List<RestaurantListItem> items = ((Restaurants) state).items;
		d.h.f.a.b.d.e lock2 = clusterManager.d;
		lock2.e();
		try {
			lock2.b.b(items);
		} finally {
			lock2.f();
		}
		clusterManager.d();
	}
}
