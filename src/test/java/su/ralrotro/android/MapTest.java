/*
 * Robolectric tests of the map tab. Each starts MainActivity, takes the current tab as the
 * RestaurantsMapFragment and acts on chips, the filters sheet or the location button. Results are
 * read from the fragment's adapter items via listed() and from the map's markers via googleMap().
 * listed() reads the adapter directly, so it also sees rows that are off screen. One test stops
 * the shared backend and restarts it in finally, because later code reaches the backend through
 * the backend field and the URLs it writes to system properties.
 */
package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.filters.ui.FiltersFragment;
import app.restaurant.list.model.ListItem;
import app.restaurants.map.RestaurantsMapFragment;
import su.ralrotro.android.view.main.ui.activity.MainActivity;

/** The map tab: restaurants on the map and in the list, tag chips, the filters sheet, the bell. */
@RunWith(RobolectricTestRunner.class)
public class MapTest extends AppTest {

    @Test
    public void theMapTabShowsTheBackendRestaurantsOnTheMapAndInTheList() {
        RestaurantsMapFragment map = startMap();
        assertEquals(List.of("Tre Amici", "Сулико", "Port Arthur"), listed(map));
        assertTrue(texts(map.requireView()).contains("Tre Amici"));
        List<Double> markers = new ArrayList<>();
        // Markers are compared by latitude in the order the map returns them, which must follow
        // the list's order.
        for (Marker marker : googleMap(map).getMarkers()) {
            markers.add(marker.getPosition().latitude);
        }
        assertEquals(List.of(55.7575, 55.752, 59.9358), markers);
    }

    @Test
    public void aTagChipNarrowsTheList() {
        RestaurantsMapFragment map = startMap();
        // The wine-list chip keeps two of the three restaurants.
        clickText(map.requireView(), "Винная карта");
        assertEquals(List.of("Tre Amici", "Сулико"), listed(map));
        // "All" clears the chip, bringing back all three.
        clickText(map.requireView(), "All");
        assertEquals(3, listed(map).size());
    }

    @Test
    public void theFiltersSheetNarrowsTheList() {
        RestaurantsMapFragment map = startMap();
        FiltersFragment filters = openFilters(map);
        clickText(filters.requireView(), "Грузинская");
        // A choice takes effect once the sheet is dismissed and the looper idles, so the list is
        // read only after both.
        filters.dismiss();
        idle();
        assertEquals(List.of("Сулико"), listed(map));
        // no restaurant matches both: the empty state
        filters = openFilters(map);
        clickText(filters.requireView(), "Веганское меню");
        filters.dismiss();
        idle();
        assertEquals(List.of(), listed(map));
        // With no rows left, the fragment's empty-state view must become visible.
        assertEquals(View.VISIBLE, map.requireView().findViewById(R.id.restaurants_empty_items).getVisibility());
    }

    @Test
    public void twoCuisinesListTheRestaurantsOfEither() {
        RestaurantsMapFragment map = startMap();
        FiltersFragment filters = openFilters(map);
        clickText(filters.requireView(), "Грузинская");
        clickText(filters.requireView(), "Итальянская");
        filters.dismiss();
        idle();
        // Two cuisines widen the list instead of narrowing it, so all three restaurants show. The
        // backend's select matches an [$in] key when any value is present and a plain key only
        // when all are.
        assertEquals(3, listed(map).size());
    }

    @Test
    public void aRowOpensItsRestaurant() {
        // Сулико's card must carry the id r-2.
        assertEquals("r-2", RestaurantCardTest.openCard("Сулико").getRestaurantId());
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void withoutTheBackendTheListComesFromTheCache() {
        // This first start fills the app's cache from the backend; after stop() the second start
        // can only get the list from that cache.
        startMap();
        backend.stop();
        try {
            assertEquals(List.of("Tre Amici", "Сулико", "Port Arthur"), listed(startMap()));
        } finally {
            // A new server binds a new free port (port 0) and reseeds its state. It is stored in
            // backend and its URLs are written to system properties, so later code reaches it.
            backend = BackendServer.start();
            backend.setSystemProperties();
        }
    }

    @Test
    public void myLocationMovesTheMapToTheUserAndListsTheNearestFirst() {
        // Location permissions are granted before the map starts, so the location button can read
        // the position.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        RestaurantsMapFragment map = startMap();
        click(map.requireView(), R.id.restaurants_map_location);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        // Latitude 59.93 is about four degrees north of the Moscow restaurants (55.7575 and
        // 55.752) and next to Port Arthur (59.9358), so Port Arthur must be listed first.
        here.setLatitude(59.93);
        here.setLongitude(30.31);
        // The location is simulated after the tap, so it reaches whatever location request the tap
        // started.
        org.robolectric.Shadows.shadowOf(map.requireContext().getSystemService(android.location.LocationManager.class)).simulateLocation(here);
        idle();
        // The camera must center on the simulated latitude, within 1e-6 degrees.
        assertEquals(59.93, googleMap(map).getCameraPosition().target.latitude, 1e-6);
        assertEquals("Port Arthur", listed(map).get(0));
    }

    private static RestaurantsMapFragment startMap() {
        // Assumes the tab shown at start is the map; the cast throws otherwise.
        return (RestaurantsMapFragment) currentTab(startMain(new Intent(Intent.ACTION_MAIN)));
    }

    private static FiltersFragment openFilters(RestaurantsMapFragment map) {
        click(map.requireView(), R.id.restaurants_map_filters);
        return (FiltersFragment) map.requireActivity().getSupportFragmentManager().findFragmentByTag("FiltersDialogFragment");
    }

    /** The restaurants the list under the map holds, by title. */
    private static List<String> listed(RestaurantsMapFragment map) {
        List<String> titles = new ArrayList<>();
        // Only RestaurantItem entries count; other ListItem kinds in the adapter are skipped.
        for (ListItem item : map.restaurantsAdapter.items) {
            if (item instanceof ListItem.RestaurantItem) {
                titles.add(((ListItem.RestaurantItem) item).item.restaurantItem.title);
            }
        }
        return titles;
    }

    private static GoogleMap googleMap(RestaurantsMapFragment map) {
        // The one-element array lets the callback hand the map out. idle() gives the callback time
        // to run, and if it has not run, out[0] is still null.
        GoogleMap[] out = new GoogleMap[1];
        ((MapView) map.requireView().findViewById(R.id.restaurants_map_view)).getMapAsync(googleMap -> out[0] = googleMap);
        idle();
        return out[0];
    }
}
