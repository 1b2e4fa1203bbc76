package app.restaurants.map;

import android.view.View;

import app.places.presenter.RestaurantsPresenter;
import app.search.screen.RetryAction;

public final class RetryClickListener implements View.OnClickListener {
	public final RestaurantsMapFragment fragment;

	public RetryClickListener(RestaurantsMapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		RestaurantsMapFragment fragment = this.fragment;
		RestaurantsPresenter restaurantsPresenter = fragment.presenter;
		// Retry goes through the router, not the fragment, with null and 1 passed to RetryAction.
		restaurantsPresenter.router.c(new RetryAction(null, 1));
	}
}
