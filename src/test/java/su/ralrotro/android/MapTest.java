package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.filters.ui.FiltersFragment;
import app.notification.ui.NotificationsFragment;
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
        for (Marker marker : googleMap(map).getMarkers()) {
            markers.add(marker.getPosition().latitude);
        }
        assertEquals(List.of(55.7575, 55.752, 59.9358), markers);
    }

    @Test
    public void aTagChipNarrowsTheList() {
        RestaurantsMapFragment map = startMap();
        clickText(map.requireView(), "Винная карта");
        assertEquals(List.of("Tre Amici", "Сулико"), listed(map));
        clickText(map.requireView(), "All");
        assertEquals(3, listed(map).size());
    }

    @Test
    public void theFiltersSheetNarrowsTheList() {
        RestaurantsMapFragment map = startMap();
        FiltersFragment filters = openFilters(map);
        clickText(filters.requireView(), "Грузинская");
        filters.dismiss();
        idle();
        assertEquals(List.of("Сулико"), listed(map));
    }

    @Test
    public void theBellCountsTheUnreadNotifications() {
        long user = storeSignIn();
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getString("token", null);
        int messages = JsonParser.parseString(backendGet("crm", "crm/notify/messages?user_id=" + user + "&type=FIREBASE",
                "Contractor-Id", BackendServer.CONTRACTOR_ID, "Authorization", "Bearer " + token))
                .getAsJsonObject().getAsJsonArray("data").size();
        RestaurantsMapFragment map = startMap();
        TextView counter = map.requireView().findViewById(R.id.restaurants_map_notifications_counter);
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals(String.valueOf(messages), counter.getText().toString());
    }

    @Test
    public void aRowOpensItsRestaurant() {
        assertEquals("r-2", RestaurantCardTest.openCard("Сулико").getRestaurantId());
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void filtersNoRestaurantMatchesShowTheEmptyState() {
        RestaurantsMapFragment map = startMap();
        FiltersFragment filters = openFilters(map);
        clickText(filters.requireView(), "Грузинская");
        clickText(filters.requireView(), "Веганское меню");
        filters.dismiss();
        idle();
        assertEquals(List.of(), listed(map));
        assertEquals(View.VISIBLE, map.requireView().findViewById(R.id.restaurants_empty_items).getVisibility());
    }

    @Test
    public void openedNotificationsAreNoLongerCounted() {
        storeSignIn();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        click(currentTab(activity).requireView(), R.id.restaurants_map_notifications);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("NotificationsFragment") instanceof NotificationsFragment);
        RestaurantsMapFragment again = startMap();
        assertEquals(View.GONE, again.requireView().findViewById(R.id.restaurants_map_notifications_counter).getVisibility());
    }

    @Test
    public void withoutTheBackendTheListComesFromTheCache() {
        startMap();
        backend.stop();
        try {
            assertEquals(List.of("Tre Amici", "Сулико", "Port Arthur"), listed(startMap()));
        } finally {
            backend = BackendServer.start();
            backend.setSystemProperties();
        }
    }

    @Test
    public void aTapOnNoConnectionLoadsTheRestaurantsAgain() {
        RestaurantsMapFragment map = startMap();
        app.places.presenter.PlacesPresenter.setState(map.presenter, app.places.presenter.PlacesView.ViewState.NetworkError.INSTANCE);
        map.restaurantsAdapter.setItems(new ArrayList<>());
        android.view.View noConnection = map.requireView().findViewById(R.id.restaurants_empty_network);
        assertEquals(android.view.View.VISIBLE, noConnection.getVisibility());
        noConnection.performClick();
        idle();
        assertEquals(List.of("Tre Amici", "Сулико", "Port Arthur"), listed(map));
        assertEquals(android.view.View.GONE, noConnection.getVisibility());
    }

    private static RestaurantsMapFragment startMap() {
        return (RestaurantsMapFragment) currentTab(startMain(new Intent(Intent.ACTION_MAIN)));
    }

    private static FiltersFragment openFilters(RestaurantsMapFragment map) {
        click(map.requireView(), R.id.restaurants_map_filters);
        return (FiltersFragment) map.requireActivity().getSupportFragmentManager().findFragmentByTag("FiltersDialogFragment");
    }

    /** The restaurants the list under the map holds, by title. */
    private static List<String> listed(RestaurantsMapFragment map) {
        List<String> titles = new ArrayList<>();
        for (ListItem item : map.restaurantsAdapter.items) {
            if (item instanceof ListItem.RestaurantItem) {
                titles.add(((ListItem.RestaurantItem) item).item.restaurantItem.title);
            }
        }
        return titles;
    }

    private static GoogleMap googleMap(RestaurantsMapFragment map) {
        GoogleMap[] out = new GoogleMap[1];
        ((MapView) map.requireView().findViewById(R.id.restaurants_map_view)).getMapAsync(googleMap -> out[0] = googleMap);
        idle();
        return out[0];
    }
}
