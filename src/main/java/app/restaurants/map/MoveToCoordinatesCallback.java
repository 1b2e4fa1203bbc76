package app.restaurants.map;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;

import su.ralrotro.android.R;

import app.geo.model.Coordinates;

public final class MoveToCoordinatesCallback implements d.h.a.e.j.d_2 {
	public final Coordinates coordinates;
	public final RestaurantsMapFragment fragment;

	public MoveToCoordinatesCallback(Coordinates coordinates, RestaurantsMapFragment fragment) {
		this.coordinates = coordinates;
		this.fragment = fragment;
	}

	@Override
	public final void a(d.h.a.e.j.b googleMap) {
		Coordinates coordinates = this.coordinates;
		RestaurantsMapFragment fragment = this.fragment;
		// Zoom 10 matches the initial camera position.
		d.h.a.e.j.a cameraUpdate = d.h.a.e.c.a.H(new LatLng(coordinates.getLat(), coordinates.getLng()), 10.0f);
		try {
			d.h.a.e.c.a.m(cameraUpdate, "CameraUpdate must not be null.");
			googleMap.a.f0(cameraUpdate.a);
			View view = fragment.S;
			((FrameLayout) (view == null ? null : view.findViewById(R.id.restaurants_map_location))).setTag(Boolean.FALSE);
			try {
				googleMap.a.u0(true);
			} catch (RemoteException e) {
				throw new d.h.a.e.j.i.d_2(e);
			}
		} catch (RemoteException e) {
			throw new d.h.a.e.j.i.d_2(e);
		}
	}
}
