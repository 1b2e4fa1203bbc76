package app.restaurants.map;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;

import su.ralrotro.android.R;

import app.map.marker.MarkerClusterRenderer;
import app.restaurant.list.model2.RestaurantListItem;

/**
 * Runs once the map is ready. It turns off three UI settings, installs the custom cluster renderer
 * and sets the camera, then publishes the cluster manager to the fragment's subject.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
	public final RestaurantsMapFragment fragment;
	public MapReadyCallback(RestaurantsMapFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onMapReady(GoogleMap googleMap) {
		RestaurantsMapFragment fragment = this.fragment;
		UiSettings uiSettings = googleMap.getUiSettings();
		uiSettings.setMapToolbarEnabled(false);
		uiSettings.setCompassEnabled(false);
		uiSettings.setMyLocationButtonEnabled(false);
		Context context = fragment.getContext();
		ClusterManager<RestaurantListItem> clusterManager = new ClusterManager<>(context, googleMap);
		Context context2 = fragment.requireContext();
		MarkerClusterRenderer renderer = new MarkerClusterRenderer(context2, googleMap, clusterManager);
		// replace the default renderer; the manager re-registers its listeners on the new one
		clusterManager.setRenderer(renderer);
		// A marker tap reaches FragmentHolder, which opens that restaurant.
		FragmentHolder listener = new FragmentHolder(fragment);
		clusterManager.setOnClusterItemClickListener(listener);
		// The map's camera-idle and marker-click events go to the cluster manager.
		googleMap.setOnCameraIdleListener(clusterManager);
		googleMap.setOnMarkerClickListener(clusterManager);
		// Only the bottom padding is non-zero: the map_center_offset dimension in pixels.
		int dimensionPixelOffset = fragment.getResources().getDimensionPixelOffset(R.dimen.map_center_offset);
		googleMap.setPadding(0, 0, 0, dimensionPixelOffset);
		// initial camera position over Moscow
		CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(55.751244, 37.618423), 10.0f);
		googleMap.moveCamera(cameraUpdate);
		// The manager is published only after the camera is set. A null subject means it is never
		// published.
		io.reactivex.subjects.BehaviorSubject<ClusterManager<RestaurantListItem>> clusterManagerSubject = fragment.clusterManagerSubject;
		if (clusterManagerSubject != null) {
			clusterManagerSubject.onNext(clusterManager);
		}
	}
}
