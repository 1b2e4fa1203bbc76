package app.restaurants.map;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import d.h.a.e.j.s_2;

import su.ralrotro.android.R;

import app.map.marker.MarkerClusterRenderer;
import app.restaurant.list.model2.RestaurantListItem;

/**
 * Runs once the map is ready. It turns off three UI settings, installs the custom cluster renderer
 * and sets the camera, then publishes the cluster manager to the fragment's subject.
 */
public final class MapReadyCallback implements d.h.a.e.j.d_2 {
	public final RestaurantsMapFragment fragment;

	public MapReadyCallback(RestaurantsMapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void a(d.h.a.e.j.b googleMap) {
		RestaurantsMapFragment fragment = this.fragment;
		d.h.a.e.j.g uiSettings;
		try {
			// the UI settings wrapper is created lazily and cached on the map
			if (googleMap.b == null) {
				d.h.a.e.j.h.e settingsDelegate = googleMap.a.G();
				googleMap.b = new d.h.a.e.j.g(settingsDelegate);
			}
			uiSettings = googleMap.b;
		} catch (RemoteException e) {
			throw new d.h.a.e.j.i.d_2(e);
		}
		try {
			uiSettings.a.L(false);
			try {
				uiSettings.a.G0(false);
				try {
					uiSettings.a.H(false);
					Context context = fragment.u0();
					d.h.f.a.b.c_2<RestaurantListItem> clusterManager = new d.h.f.a.b.c_2<>(context, googleMap);
					Context context2 = fragment.requireContext();
					MarkerClusterRenderer renderer = new MarkerClusterRenderer(context2, googleMap, clusterManager);
					// replace the default renderer and re-register the listeners on the new one
					clusterManager.e.e(null);
					clusterManager.e.f(null);
					clusterManager.c.a();
					clusterManager.b.a();
					clusterManager.e.i();
					clusterManager.e = renderer;
					renderer.h();
					clusterManager.e.e(null);
					clusterManager.e.d(null);
					clusterManager.e.g(null);
					// The previous listener j goes to the new renderer here, then FragmentHolder
					// replaces it in both places, so the final listener is always FragmentHolder.
					clusterManager.e.f(clusterManager.j);
					clusterManager.e.c(null);
					clusterManager.e.a(null);
					clusterManager.d();
					FragmentHolder listener = new FragmentHolder(fragment);
					clusterManager.j = listener;
					clusterManager.e.f(listener);
					try {
						// The same cluster manager is registered twice: once wrapped in s_2, and
						// once directly.
						googleMap.a.e0(new s_2(clusterManager));
						googleMap.b(clusterManager);
						// Only the last of the four values passed to V is non-zero, and it is the
						// map_center_offset dimension in pixels.
						int dimensionPixelOffset = fragment.getResources().getDimensionPixelOffset(R.dimen.map_center_offset);
						try {
							googleMap.a.V(0, 0, 0, dimensionPixelOffset);
							// initial camera position over Moscow
							d.h.a.e.j.a cameraUpdate = d.h.a.e.c.a.H(new LatLng(55.751244, 37.618423), 10.0f);
							try {
								d.h.a.e.c.a.m(cameraUpdate, "CameraUpdate must not be null.");
								googleMap.a.f0(cameraUpdate.a);
								// The manager is published only after the camera update succeeds.
								// A null subject means it is never published.
								c.a.d0.a<d.h.f.a.b.c_2<RestaurantListItem>> restaurantsSubject = fragment.restaurantsSubject;
								if (restaurantsSubject != null) {
									restaurantsSubject.e(clusterManager);
								}
							} catch (RemoteException e) {
								throw new d.h.a.e.j.i.d_2(e);
							}
						} catch (RemoteException e) {
							throw new d.h.a.e.j.i.d_2(e);
						}
					} catch (RemoteException e) {
						throw new d.h.a.e.j.i.d_2(e);
					}
				} catch (RemoteException e) {
					throw new d.h.a.e.j.i.d_2(e);
				}
			} catch (RemoteException e) {
				throw new d.h.a.e.j.i.d_2(e);
			}
		} catch (RemoteException e) {
			throw new d.h.a.e.j.i.d_2(e);
		}
	}
}
