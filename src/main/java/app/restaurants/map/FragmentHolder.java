package app.restaurants.map;

/**
 * Listener installed on the cluster manager and its renderer. It only keeps the fragment
 * reference.
 */
public final class FragmentHolder implements d.h.f.a.b.c_2.f_2 {
	public final RestaurantsMapFragment fragment;

	public FragmentHolder(RestaurantsMapFragment fragment) {
		this.fragment = fragment;
	}
}
