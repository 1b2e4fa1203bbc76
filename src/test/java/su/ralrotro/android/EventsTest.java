/*
 * Robolectric tests of the events tab. Each starts MainActivity, acts on the list or the event
 * detail, then checks the screen and, through backendCall, the navigator backend's favourites. The
 * detail is a DialogFragment tagged EventFragment whose views live in the dialog's own window, so
 * detail() reads them from there and not from the activity's decor view. heart() finds a favourite
 * checkbox by walking up from a title to the first ancestor that holds the heart id. Tests that
 * change favourites sign in first, and the one that adds a favourite directly in the backend
 * deletes it at the end.
 */
package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

/** The events tab: the list, its tag chips, the detail, the favourite heart and sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class EventsTest extends AppTest {

    private static View eventsTab(MainActivity activity) {
        // Taps the events tab and returns the root view of whichever tab fragment is then current.
        click(activity.getWindow().getDecorView(), R.id.main_tab_events);
        return currentTab(activity).getView();
    }

    private static View detail(MainActivity activity) {
        // The lookup gives null when no detail is shown, so the next line then throws
        // NullPointerException.
        DialogFragment detail = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EventFragment");
        return detail.getDialog().getWindow().getDecorView();
    }

    /** The heart of the event card that shows this title. */
    private static CheckBox heart(View root, String title) {
        return heart(root, title, R.id.event_favorite);
    }

    /** The heart with this id in the row (card) that shows this title. */
    static CheckBox heart(View root, String title, int heartId) {
        // findViewById also searches the view itself and its descendants, so the loop stops at the
        // first ancestor whose subtree holds a heart: the card of this title. A title not on
        // screen makes findText return null, and the loop fails with NullPointerException.
        View row = findText(root, title);
        while (row.findViewById(heartId) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(heartId);
    }

    @Test
    public void theEventsTabListsTheBackendsEventsAndOpensTheChosenOne() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View list = eventsTab(activity);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Джазовый вечер"));
        assertTrue(shown.contains("Мастер-класс по хинкали"));
        assertTrue(shown.contains("Винная дегустация"));

        clickText(list, "Винная дегустация");
        // The detail must show the chosen event and none of the others from the list.
        List<String> detail = texts(detail(activity));
        assertTrue(detail.toString(), detail.contains("Винная дегустация"));
        assertFalse(detail.contains("Джазовый вечер"));
    }

    @Test
    public void anEventWithAPartnerLinkOpensThatPageInsteadOfTheDetail() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        clickText(eventsTab(activity), "Мастер-класс по хинкали");
        // Both tags are checked: the partner event must open the WebDialog and must not also open
        // the EventFragment detail.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("EventFragment"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("WebDialog") != null);
    }

    @Test
    public void aTagChipNarrowsTheListAndChoosingItAgainClearsIt() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View list = eventsTab(activity);
        // The first tap on the chip keeps only events carrying that tag, which the jazz evening
        // lacks.
        clickText(list, "Мастер-классы");
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Мастер-класс по хинкали"));
        assertTrue(shown.contains("Винная дегустация"));
        assertFalse(shown.contains("Джазовый вечер"));

        // A second tap on the same chip clears the filter, so the jazz evening comes back.
        clickText(list, "Мастер-классы");
        assertTrue(texts(list).contains("Джазовый вечер"));
    }

    @Test
    public void aFavouriteToggledInTheListShowsInTheDetailAndInTheBackend() throws Exception {
        long user = storeSignIn();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View list = eventsTab(activity);
        heart(list, "Джазовый вечер").performClick();
        idle();
        // The heart is looked up again after idle() instead of reused, so the check reads the view
        // the list shows now.
        assertTrue(heart(list, "Джазовый вечер").isChecked());
        assertTrue(texts(list).contains("Джаз в Tre Amici")); // the video row stays
        // The favourites screen lists only this user's favourite events, each id quoted in JSON,
        // so "\"e-1\"" is present exactly when e-1 is a favourite.
        assertTrue(backendFavouriteEvents(user).contains("\"e-1\""));

        clickText(list, "Джазовый вечер");
        // The detail must show the same favourite state, and unchecking it there must reach both
        // the backend and the list behind the dialog.
        assertTrue(heart(detail(activity), "Джазовый вечер").isChecked());
        heart(detail(activity), "Джазовый вечер").performClick();
        idle();
        assertFalse(backendFavouriteEvents(user).contains("\"e-1\""));
        assertFalse(heart(list, "Джазовый вечер").isChecked());

        // the heart of the event's restaurant: the backend follows what it shows, tap after tap
        CheckBox restaurantHeart = heart(detail(activity), "Tre Amici", R.id.restaurant_heart);
        // Each tap flips the heart, which is then looked up again. Its checked state must match
        // whether the backend's restaurant favourites contain r-1, so one add and one remove are
        // checked whatever the starting state.
        for (int tap = 0; tap < 2; tap++) {
            restaurantHeart.performClick();
            idle();
            restaurantHeart = heart(detail(activity), "Tre Amici", R.id.restaurant_heart);
            // query%5Btype%5D is query[type] percent-encoded; the backend decodes query keys
            // before matching them.
            assertEquals(restaurantHeart.isChecked(), backendCall("GET", "screens/favorites?query%5Btype%5D=restaurants", user).contains("\"r-1\""));
        }
    }

    @Test
    public void pullToRefreshShowsWhatChangedOnTheBackend() throws Exception {
        long user = storeSignIn();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View list = eventsTab(activity);
        // The heart starts unchecked, so a checked heart later can only come from the refresh.
        assertFalse(heart(list, "Мастер-класс по хинкали").isChecked());
        backendCall("POST", "favorites?type=events&resource=e-2", user); // made on another device

        // SwipeRefreshLayout keeps its OnRefreshListener in the private field mListener. Reading
        // it by reflection and calling onRefresh() runs the same refresh a swipe would, with no
        // gesture.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
                listener.get(list.findViewById(R.id.tagged_list_swipe_to_refresh))).onRefresh();
        idle();
        assertTrue(heart(list, "Мастер-класс по хинкали").isChecked());
        // Removes the favourite again so the backend no longer holds it; this line is not reached
        // if the assertion above fails.
        backendCall("DELETE", "favorites?type=events&resource=e-2", user);
    }

    @Test
    public void aFavouriteRefusedForAGuestIsUndoneInTheList() {
        // No sign-in here, and the backend answers 401 to any favourites call without a Bearer
        // user id. After idle() the tapped heart must be unchecked again.
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View list = eventsTab(activity);
        heart(list, "Джазовый вечер").performClick();
        idle();
        assertFalse(heart(list, "Джазовый вечер").isChecked());
    }

    @Test
    public void shareSendsTheEventsLink() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        clickText(eventsTab(activity), "Джазовый вечер");
        detail(activity).findViewById(R.id.action_share).performClick();
        idle();
        // The app starts a chooser, and the actual SEND intent travels inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The link carries the event's link data (the Branch stand-in puts it in "data").
        String data = android.net.Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT)).getQueryParameter("data");
        String linkData = new String(android.util.Base64.decode(data, android.util.Base64.DEFAULT), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(linkData, linkData.contains("\"id\":\"e-1\""));
    }

    private static String backendFavouriteEvents(long user) throws Exception {
        return backendCall("GET", "screens/favorites?query%5Btype%5D=events", user);
    }

    private static String backendCall(String method, String navigatorPath, long user) throws Exception {
        // Calls the navigator API with the app token and "Bearer <user id>", the form the backend
        // parses as a user id; an unknown id gets 401.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                backend.baseUrl("navigator") + navigatorPath).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("x-app-token", backend.APP_TOKEN);
        c.setRequestProperty("Authorization", "Bearer " + user);
        // getInputStream throws IOException for an HTTP error status, so a refused call fails the
        // test instead of returning an error body.
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
