/*
 * Map-ready callback that animates the camera to the restaurant item given at construction.
 */
package app.restaurants.map;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import app.restaurant.list.model2.RestaurantListItem;

public final class MoveToItemCallback implements OnMapReadyCallback {
	public final RestaurantListItem selectedItem;

	public MoveToItemCallback(RestaurantListItem selectedItem) {
		this.selectedItem = selectedItem;
	}

	/**
	 * Moves the camera to the item's position over 500 ms, keeping the zoom.
	 */
	@Override
	public final void onMapReady(GoogleMap googleMap) {
		RestaurantListItem selectedItem = this.selectedItem;
		LatLng latLng = selectedItem.getPosition();
		// A null callback means nothing is notified when the animation finishes or is cancelled.
		googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), 500, null);
	}
}
