package app.restaurants.map;

import android.view.View;

public final class LocationClickListener implements View.OnClickListener {
	public final RestaurantsMapFragment fragment;

	public LocationClickListener(RestaurantsMapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		RestaurantsMapFragment fragment = this.fragment;
		// Turns tracking on; MoveToCoordinatesCallback resets this tag to FALSE after moving the
		// camera.
		view.setTag(Boolean.TRUE);
		// A tap always asks, even right after a return from the app settings screen.
		fragment.returningFromSettings = false;
		fragment.requestLocation();
	}
}
