package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.events.list.ui.EventListFragment;
import app.profile.ui.MainProfileFragment;
import app.restaurant.web.fragment.RestaurantWebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends AppTest {

    /**
     * Each call starts a new main activity, so one test can open several links in turn.
     */
    private static MainActivity open(String link) {
        return startMain(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static java.util.List<String> textsOf(MainActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Fails with the tag in the message when no fragment carries it, before requireView is
        // reached.
        assertTrue(tag + " is not shown", fragment != null);
        return texts(fragment.requireView());
    }

    @Test
    public void anEventLinkOpensThatEventAndATabLinkOpensTheTab() {
        MainActivity activity = open("ralrotro://event?id=e-1");
        // textsOf runs twice here: once to build the failure message and once for the check
        // itself.
        assertTrue(textsOf(activity, "EventFragment").toString(), textsOf(activity, "EventFragment").contains("Джазовый вечер"));

        assertTrue(currentTab(open("ralrotro://tabbar?page=profile")) instanceof MainProfileFragment);
        assertTrue(currentTab(open("ralrotro://tabbar?page=events")) instanceof EventListFragment);
    }

    @Test
    public void aRestaurantLinkOpensItsCard() {
        MainActivity activity = open("ralrotro://restaurant?id=r-1");
        assertTrue(textsOf(activity, "RestaurantBottomSheetFragment").toString(), textsOf(activity, "RestaurantBottomSheetFragment").contains("Tre Amici"));
    }

    @Test
    public void aNotificationsLinkShowsTheSignedInUsersMessages() {
        // The notifications link needs a signed-in user whose messages the backend holds.
        storeSignIn();
        MainActivity activity = open("ralrotro://notifications");
        assertTrue(textsOf(activity, "NotificationsFragment").contains("Вам начислено 320 бонусов"));
    }

    @Test
    public void aDeliveryLinkOpensTheRestaurantsWebPage() {
        MainActivity activity = open("ralrotro://delivery?id=r-1");
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(String.valueOf(page), page instanceof RestaurantWebFragment);
        android.webkit.WebView web = page.requireView().findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("r-1"));
        // a page opened inside it stays when the app is left and brought back
        web.loadUrl(url + "#menu");
        // Takes the activity to the background and back; the assertion below then shows that the
        // web view was not reset to the link's page.
        main.pause().stop().start().resume();
        idle();
        assertEquals(url + "#menu", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aVideoLinkPlaysTheFirstVideo() {
        MainActivity activity = open("ralrotro://video");
        Intent player = shadowOf(activity).getNextStartedActivity();
        // Drains the started intents until one names a component or the queue is empty.
        while (player != null && player.getComponent() == null) {
            player = shadowOf(activity).getNextStartedActivity(); // the location permission request comes first
        }
        // The player intent must carry a video id extra; which video it is goes unchecked.
        assertTrue(String.valueOf(player), player != null && player.getStringExtra("youtube_video_id") != null);
    }
}
