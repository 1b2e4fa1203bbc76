package app.restaurants.map;

import app.places.presenter.PlacesView.ViewState;
import app.places.presenter.PlacesView.ViewState.Content;
import app.restaurant.list.model2.RestaurantListItem;
import com.google.maps.android.clustering.ClusterManager;
import java.util.List;

public final class UpdateMarkersConsumer implements io.reactivex.functions.Consumer {
	public final ViewState state;

	public UpdateMarkersConsumer(ViewState state) {
		this.state = state;
	}

	@Override
	public final void accept(Object t) {
		// The state must be Content, or the cast below throws.
		ViewState state = this.state;
		ClusterManager<RestaurantListItem> clusterManager = (ClusterManager<RestaurantListItem>) t;
		// Clearing and adding are separate calls, so the empty list can be observed between them.
		clusterManager.clearItems();
		List<RestaurantListItem> items = ((Content) state).restaurants;
		clusterManager.addItems(items);
		clusterManager.cluster();
	}
}
