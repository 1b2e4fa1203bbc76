package app.restaurants.map;

import android.view.View;

import app.places.presenter.RestaurantsPresenter;

public final class LocationClickListener implements View.OnClickListener {
	public final RestaurantsMapFragment fragment;

	public LocationClickListener(RestaurantsMapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		RestaurantsMapFragment fragment = this.fragment;
		// MoveToCoordinatesCallback resets this tag to FALSE after moving the camera.
		view.setTag(Boolean.TRUE);
		fragment.skipPermissionCheck = false;
		// Loading is shown before the location request starts.
		fragment.showLoading();
		RestaurantsPresenter restaurantsPresenter = fragment.presenter;
		restaurantsPresenter.requestLocation(new u.a.a.a.b(fragment.u0()));
	}
}
