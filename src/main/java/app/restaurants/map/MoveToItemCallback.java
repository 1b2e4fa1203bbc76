package app.restaurants.map;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import app.restaurant.list.model2.RestaurantListItem;

public final class MoveToItemCallback implements d.h.a.e.j.d_2 {
	public final RestaurantListItem selectedItem;

	public MoveToItemCallback(RestaurantListItem selectedItem) {
		this.selectedItem = selectedItem;
	}

	/**
	 * Moves the camera to the item's position. A null position or an uninitialized update factory
	 * throws before the map is touched.
	 */
	@Override
	public final void a(d.h.a.e.j.b googleMap) {
		RestaurantListItem selectedItem = this.selectedItem;
		LatLng latLng = selectedItem.getPosition();
		d.h.a.e.c.a.m(latLng, "latLng must not be null");
		try {
			d.h.a.e.j.h.a updateFactory = d.h.a.e.c.a.g;
			d.h.a.e.c.a.m(updateFactory, "CameraUpdateFactory is not initialized");
			d.h.a.e.f.b wrappedUpdate = updateFactory.Z(latLng);
			Objects.requireNonNull(wrappedUpdate, "null reference");
			try {
				// Passes 500 and no completion callback.
				googleMap.a.n0(wrappedUpdate, 500, null);
			} catch (RemoteException e) {
				throw new d.h.a.e.j.i.d_2(e);
			}
		} catch (RemoteException e) {
			throw new d.h.a.e.j.i.d_2(e);
		}
	}
}
