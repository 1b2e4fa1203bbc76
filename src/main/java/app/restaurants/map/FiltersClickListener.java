package app.restaurants.map;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.filters.ui.FiltersFragment;

/**
 * Opens the filters sheet from the map's filter button, unless it is already shown.
 */
public final class FiltersClickListener implements View.OnClickListener {
	public final RestaurantsMapFragment fragment;

	public FiltersClickListener(RestaurantsMapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// getActivity() is null once the fragment is detached, and then the click does nothing.
		FragmentActivity activity = this.fragment.getActivity();
		FragmentManager fragmentManager = activity == null ? null : activity.getSupportFragmentManager();
		// Quick repeated taps do not stack sheets.
		if (fragmentManager != null && fragmentManager.findFragmentByTag("FiltersDialogFragment") == null) {
			// This tag is also the lookup key in the check above, so the two strings must stay
			// equal.
			new FiltersFragment().show(fragmentManager, "FiltersDialogFragment");
		}
	}
}
