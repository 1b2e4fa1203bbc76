/*
 * Drives the search screen of MainActivity under Robolectric on a tall screen. Each test starts
 * the main activity, opens search from the events tab, submits a query through the search field,
 * and reads the texts of one of the three tabs held by the search screen's pager. openSearch has
 * to come first: search needs the view it returns, and tab reads whatever fragment main_container
 * holds at that moment.
 */
package su.ralrotro.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.delivery.search.DeliverySearchFragment;
import app.delivery.search.EventSearchFragment;
import app.delivery.search.RestaurantSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

/** Search of restaurants, events and delivery places, opened from the events tab's search button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SearchTest extends AppTest {

    /** The search screen on its events tab, as the events tab's search button opens it. */
    private static View openSearch(MainActivity activity) {
        // The search button is looked up in the current tab's view, so the events tab is selected
        // first.
        click(activity.getWindow().getDecorView(), R.id.main_tab_events);
        click(currentTab(activity).getView(), R.id.events_filters);
        // requireView throws IllegalStateException if the fragment in main_container has no view
        // yet. The returned root is where search_field and search_date are found later.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView();
    }

    /** The list of one search tab (the pager keeps all three). */
    private static List<String> tab(MainActivity activity, Class<?> type) {
        // The search screen is read anew from main_container on each call, so later queries on the
        // same screen are seen.
        Fragment search = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The first child fragment that is an instance of type wins, in the order the child
        // manager lists them.
        for (Fragment tab : search.getChildFragmentManager().getFragments()) {
            if (type.isInstance(tab)) {
                return texts(tab.requireView());
            }
        }
        // The message names the child fragments that were present, so a missing tab shows what was
        // there instead.
        throw new AssertionError("no " + type.getSimpleName() + " in " + search.getChildFragmentManager().getFragments());
    }

    private static void search(View screen, String text) {
        EditText field = screen.findViewById(R.id.search_field);
        field.setText(text);
        // The query is submitted through the field's editor action with the search action id, as a
        // keyboard's search key would do.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Run after every query, so that the tab lists read next reflect it.
        idle();
    }

    @Test
    public void aTextQueryListsOnlyTheMatchingEventsAndRestaurantsAndAResultOpens() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View screen = openSearch(activity);
        // "Tre" should match only Tre Amici among the three restaurants. The delivery tab also
        // lists it, because it is the place the last test shows as delivering.
        search(screen, "Tre");
        List<String> restaurants = tab(activity, RestaurantSearchFragment.class);
        assertTrue(restaurants.toString(), restaurants.contains("Tre Amici"));
        assertFalse(restaurants.contains("Сулико") || restaurants.contains("Port Arthur"));
        assertTrue(tab(activity, DeliverySearchFragment.class).contains("Tre Amici"));

        // A second query on the same screen replaces the first, which is why Tre Amici is expected
        // to be gone from the restaurant tab.
        search(screen, "джаз");
        List<String> events = tab(activity, EventSearchFragment.class);
        assertTrue(events.toString(), events.contains("Джазовый вечер"));
        assertFalse(events.contains("Мастер-класс по хинкали") || events.contains("Винная дегустация"));
        assertFalse(tab(activity, RestaurantSearchFragment.class).contains("Tre Amici"));
        clickText(screen, "Джазовый вечер");
        // The event opens as a DialogFragment tagged "EventFragment". Its texts are read from the
        // dialog's own window, not from the activity's decor view.
        DialogFragment detail = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EventFragment");
        assertTrue(texts(detail.getDialog().getWindow().getDecorView()).contains("Джазовый вечер"));
    }

    @Test
    public void aChosenDateNarrowsTheEventsToThoseOnThatDay() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View screen = openSearch(activity);
        // An empty query lists all events first, so the chosen date is what removes the cooking
        // class.
        search(screen, "");
        click(screen, R.id.search_date);
        DialogFragment calendar = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CalendarBottomSheetFragment");
        View sheet = calendar.getDialog().getWindow().getDecorView();
        // The jazz evening runs tomorrow (the backend's seed days are counted from today).
        clickText(sheet, String.valueOf(LocalDate.now(ZoneId.of("Europe/Moscow")).plusDays(1).getDayOfMonth()));
        click(sheet, R.id.applyButton);
        List<String> events = tab(activity, EventSearchFragment.class);
        assertTrue(events.toString(), events.contains("Джазовый вечер"));
        assertFalse(events.contains("Мастер-класс по хинкали"));
    }

    @Test
    public void anEmptyQueryListsAllEventsAndRestaurantsAndTheDeliveringOnes() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View screen = openSearch(activity);
        search(screen, "");
        assertTrue(tab(activity, EventSearchFragment.class).containsAll(List.of("Джазовый вечер", "Мастер-класс по хинкали", "Винная дегустация")));
        assertTrue(tab(activity, RestaurantSearchFragment.class).containsAll(List.of("Tre Amici", "Сулико", "Port Arthur")));
        // The delivery tab keeps only the places that deliver.
        List<String> delivery = tab(activity, DeliverySearchFragment.class);
        // The list goes into the message, so a failure shows what the delivery tab held.
        assertTrue(delivery.toString(), delivery.contains("Tre Amici"));
        assertFalse(delivery.contains("Сулико") || delivery.contains("Port Arthur"));
    }
}
