/*
 * Robolectric tests of the restaurant card, opened by tapping a title in the list under the map.
 * openCard is the shared entry point, also used by BookingTest and MapTest: it starts
 * MainActivity, scrolls the list until the title shows, taps it and returns the bottom sheet found
 * by its tag. The tests check the card's texts, the fragments it adds to its parent manager, the
 * intents it starts (read through Robolectric's shadow of the activity) and, for the favourite,
 * the navigator backend. The taxi test grants location permissions and simulates a position before
 * the card opens.
 */
package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.LocationManager;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.restaurant.detail.RestaurantFragment;
import su.ralrotro.android.view.main.ui.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/** The restaurant card opened from the map: info, rating, reviews, photos, favourite, share, call, menu. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantCardTest extends AppTest {

    @Test
    public void theCardShowsTheRestaurantItsRatingAndReviews() {
        List<String> texts = texts(openCard("Tre Amici").requireView());
        java.time.DayOfWeek today = java.time.LocalDate.now().getDayOfWeek(); // the phone's day: later on Fridays and Saturdays
        // "4.0" and "2 reviews" come from GET crm/feedback/reviews/assessment, which averages all
        // of the place's assessments and rounds to one decimal: ratings 5 and 3 give round(4.0 ×
        // 10) / 10 = 4.0. The review texts come from GET crm/feedback/review, which returns only
        // published reviews.
        for (String text : List.of("Tre Amici", "Москва, Тверская ул., 1", "Итальянская траттория", "4.0", "2 reviews",
                today == java.time.DayOfWeek.FRIDAY || today == java.time.DayOfWeek.SATURDAY ? "12:00 - 23:59" : "12:00 - 23:00", "Отличная паста", "Долго ждали счёт")) {
            // A failure names the missing text together with everything found on the card.
            assertTrue(text + " in " + texts, texts.contains(text));
        }
    }

    @Test
    public void thePhotoOpensThePhotoPreview() {
        RestaurantFragment card = openCard("Tre Amici");
        click(card.requireView(), R.id.restaurant_image);
        // The preview is added to the card's parent fragment manager under its tag.
        assertTrue(card.getParentFragmentManager().findFragmentByTag("RestaurantPhotoPreviewFragment") != null);
    }

    @Test
    public void theFavouriteToggleReachesTheBackend() {
        long user = storeSignIn();
        RestaurantFragment card = openCard("Сулико");
        android.widget.CheckBox heart = card.requireView().findViewById(R.id.restaurant_heart);
        heart.performClick();
        idle();
        // GET screens/restaurant with "Bearer <user>" reports is_favorite for that user, so each
        // read shows the backend state after the tap; the heart must agree with it.
        String read = backendGet("navigator", "screens/restaurant?id=r-2",
                "x-app-token", BackendServer.APP_TOKEN, "Authorization", "Bearer " + user);
        assertTrue(read, read.contains("\"is_favorite\":true") && heart.isChecked());
        // The second tap must undo the first, in the backend and on the heart.
        heart.performClick();
        idle();
        read = backendGet("navigator", "screens/restaurant?id=r-2",
                "x-app-token", BackendServer.APP_TOKEN, "Authorization", "Bearer " + user);
        assertTrue(read, read.contains("\"is_favorite\":false") && !heart.isChecked());
    }

    @Test
    public void theShareButtonSharesTheRestaurant() {
        RestaurantFragment card = openCard("Tre Amici");
        click(card.requireView(), R.id.action_share);
        Intent started = shadowOf(card.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        // The first started activity is a chooser wrapping a SEND intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void theCallButtonDialsTheRestaurant() {
        RestaurantFragment card = openCard("Tre Amici");
        click(card.requireView(), R.id.restaurantPhone);
        Intent started = shadowOf(card.requireActivity()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number, so no call permission is involved.
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:+74950000101", started.getDataString());
    }

    @Test
    public void theMenuButtonOpensTheMenuPage() {
        RestaurantFragment card = openCard("Tre Amici");
        clickText(card.requireView(), "Menu");
        Intent started = shadowOf(card.requireActivity()).getNextStartedActivity();
        // The menu button opens the restaurant's menu link as the intent's data.
        assertEquals("https://treamici.example/menu", started.getDataString());
    }

    @Test
    public void theAddressOpensTheMapAndTheTaxiButtonTheYandexOffer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        android.location.Location here = new android.location.Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.7601);
        here.setLongitude(37.6186);
        // The simulated position gets the current time.
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .simulateLocation(here);
        RestaurantFragment card = openCard("Tre Amici");
        click(card.requireView(), R.id.restaurantTaxi);
        // The taxi link is the yandex offer URL from the backend's GET partner/taxi, which formats
        // coordinates with %s. start-lat=55.7601 comes from the simulated position, and
        // end-lat=55.7575&end-lon=37.6136 from the restaurant.
        String url = shadowOf(card.requireActivity()).getNextStartedActivity().getDataString();
        assertTrue(url, url.startsWith("https://3.redirect.appmetrica.yandex.com/route?"));
        assertTrue(url, url.contains("start-lat=55.7601") && url.contains("end-lat=55.7575&end-lon=37.6136"));
        click(card.requireView(), R.id.restaurantLocation);
        // The address opens a geo: URI with the restaurant's latitude and longitude.
        assertEquals("geo:55.7575,37.6136", shadowOf(card.requireActivity()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPanoramaRoomOpensThePanoramaWithItsImage() {
        RestaurantFragment card = openCard("Tre Amici");
        androidx.recyclerview.widget.RecyclerView rooms = card.requireView().findViewById(R.id.restaurantRoomsRecycler);
        assertEquals(android.view.View.VISIBLE, rooms.getVisibility());
        // findViewByPosition(0) gives null if the first room row is not laid out, so the
        // visibility check comes first.
        rooms.getLayoutManager().findViewByPosition(0).performClick();
        idle();
        restaurant.panorama.dialog.PanoramaDialogFragment panorama = (restaurant.panorama.dialog.PanoramaDialogFragment)
                card.getParentFragmentManager().findFragmentByTag("PanoramaDialogFragment");
        androidx.recyclerview.widget.RecyclerView list = panorama.requireView().findViewById(R.id.recyclerView);
        // The panorama's list must hold exactly one item.
        assertEquals(1, list.getAdapter().getItemCount());
        click(panorama.requireView(), R.id.closeButton);
        // Close must remove the dialog from the parent manager.
        assertTrue(card.getParentFragmentManager().findFragmentByTag("PanoramaDialogFragment") == null);
    }

    @Test
    public void withoutTheBackendACardNeverLoadedFailsWithTheNetworkMessage() {
        startMain(new Intent(Intent.ACTION_MAIN)); // the list is cached, the card's details are not
        // The card's details were never fetched before stop(), so the presenter must end in
        // RestaurantState.Failed and toast the network message.
        backend.stop();
        try {
            RestaurantFragment card = openCard("Tre Amici");
            assertTrue(card.presenter.restaurantState instanceof app.restaurant.booking.BookingView.RestaurantState.Failed);
            assertEquals(card.getString(R.string.empty_state_network), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            // A new server on a new port with reseeded state is stored in backend and its URLs
            // written to system properties, so later tests reach it.
            backend = BackendServer.start();
            backend.setSystemProperties();
        }
    }

    static RestaurantFragment openCard(String title) {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        android.view.View map = currentTab(activity).requireView();
        // the list under the map is one card high: scroll it card by card to this restaurant
        androidx.recyclerview.widget.RecyclerView list = map.findViewById(R.id.restaurants_recycler);
        // i starts at 1 because position 0 is already on screen. The loop stops when the title
        // appears or after the last position, even if the title never appeared.
        for (int i = 1; findText(map, title) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
        }
        clickText(map, title);
        // The card is added to the activity's manager under this tag; the result is null if the
        // tap opened nothing.
        return (RestaurantFragment) activity.getSupportFragmentManager().findFragmentByTag("RestaurantBottomSheetFragment");
    }
}
