/*
 * Checks that Robolectric builds the App class from the manifest and that MainActivity opens on
 * the restaurants map tab. It then presses the events, profile and restaurants tab buttons in
 * turn, checking the current tab after each. The last step proves that returning to the first tab
 * brings back RestaurantsMapFragment.
 */
package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.events.list.ui.EventListFragment;
import app.profile.ui.MainProfileFragment;
import app.restaurants.map.RestaurantsMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void startsFromTheManifestOnTheMapTabAndEachTabButtonOpensItsTab() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        assertTrue(currentTab(activity) instanceof RestaurantsMapFragment);

        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_events);
        assertTrue(currentTab(activity) instanceof EventListFragment);
        click(root, R.id.main_tab_profile);
        assertTrue(currentTab(activity) instanceof MainProfileFragment);
        click(root, R.id.main_tab_restaurants);
        assertTrue(currentTab(activity) instanceof RestaurantsMapFragment);
    }
}
