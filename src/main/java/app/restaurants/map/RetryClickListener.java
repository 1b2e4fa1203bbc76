/*
 * Click listener that starts another places load on each tap.
 */
package app.restaurants.map;

import android.view.View;
import app.places.presenter.PlacesPresenter;

public final class RetryClickListener implements View.OnClickListener {
	public final RestaurantsMapFragment fragment;

	public RetryClickListener(RestaurantsMapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		RestaurantsMapFragment fragment = this.fragment;
		// The presenter is read from the fragment at click time, not at construction, and must be
		// non-null.
		PlacesPresenter restaurantsPresenter = fragment.presenter;
		// Retry loads the places again through the presenter.
		restaurantsPresenter.loadPlaces();
	}
}
