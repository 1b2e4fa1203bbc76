package app.restaurants.map;

import com.google.maps.android.clustering.ClusterManager;

import app.restaurant.list.model2.RestaurantListItem;

/**
 * Listener installed on the cluster manager and its renderer: a tap on a restaurant marker opens
 * that restaurant.
 */
public final class FragmentHolder implements ClusterManager.OnClusterItemClickListener<RestaurantListItem> {
	public final RestaurantsMapFragment fragment;

	public FragmentHolder(RestaurantsMapFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The tap is consumed, so the map does not also move the camera or show an info window.
	 */
	@Override
	public boolean onClusterItemClick(RestaurantListItem item) {
		this.fragment.openRestaurant(item);
		return true;
	}
}
