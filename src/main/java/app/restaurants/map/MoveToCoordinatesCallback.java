/*
 * Once the map is ready, centers the camera on the given coordinates at zoom 10 and sets the
 * location control's tag to FALSE. It then turns on the map's own my-location layer.
 */
package app.restaurants.map;

import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import su.ralrotro.android.R;
import app.geo.model.Coordinates;

public final class MoveToCoordinatesCallback implements OnMapReadyCallback {
	public final Coordinates coordinates;
	public final RestaurantsMapFragment fragment;

	public MoveToCoordinatesCallback(Coordinates coordinates, RestaurantsMapFragment fragment) {
		this.coordinates = coordinates;
		this.fragment = fragment;
	}

	@Override
	@android.annotation.SuppressLint("MissingPermission")
	public final void onMapReady(GoogleMap googleMap) {
		Coordinates coordinates = this.coordinates;
		RestaurantsMapFragment fragment = this.fragment;
		CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(coordinates.getLat(), coordinates.getLng()), 10.0f);
		googleMap.moveCamera(cameraUpdate);
		// The fragment view must exist and hold the location control, or the tag update throws.
		View view = fragment.getView();
		// Tracking ends once the camera has moved to the user.
		((FrameLayout) (view == null ? null : view.findViewById(R.id.restaurants_map_location))).setTag(Boolean.FALSE);
		// The permission lint check is suppressed for this method, so location permission must
		// already be granted here, or this call throws a SecurityException.
		googleMap.setMyLocationEnabled(true);
	}
}
