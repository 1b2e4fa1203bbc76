/*
 * Checks the video group shown in the events tab, using a tall screen so the videos are laid out.
 * A tap on a video is expected to start YoutubePlayerActivity with the video id; that activity is
 * then built from the recorded intent to see its player fragment get the id. Sharing is expected
 * to send the YouTube watch link. nextActivity skips permission-request intents so each test reads
 * the intent its click produced.
 */
package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.player.YoutubePlayerFragment;
import su.ralrotro.android.view.main.ui.activity.MainActivity;
import su.ralrotro.youtube.view.ui.activity.YoutubePlayerActivity;

/** The video group of the event list (ids from the Navigator, titles from the YouTube Data API) and the player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class VideosTest extends AppTest {

    private static View eventsTab(MainActivity activity) {
        click(activity.getWindow().getDecorView(), R.id.main_tab_events);
        // The view of the events tab fragment, read after the tab click so it is the events list,
        // not the map.
        return currentTab(activity).getView();
    }

    private static Intent nextActivity(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric records permission requests as started activities with this action, so they
        // are drained until another intent or null. With nothing else started, the result is null.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity(); // the location permission request comes first
        }
        return intent;
    }

    @Test
    public void theEventListShowsTheVideosAndATapPlaysTheChosenOne() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View list = eventsTab(activity);
        assertTrue(texts(list).toString(), texts(list).contains("Джаз в Tre Amici"));

        clickText(list, "Джаз в Tre Amici");
        Intent player = nextActivity(activity);
        // Only the target class name is compared, since Robolectric does not launch the activity.
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("vid-jazz-01", player.getStringExtra(YoutubePlayerActivity.EXTRA_VIDEO_ID));

        // The player is built by hand from the captured intent, so it receives the same extras the
        // list sent.
        YoutubePlayerActivity playerActivity = Robolectric.buildActivity(YoutubePlayerActivity.class, player).setup().get();
        idle();
        Fragment shown = playerActivity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof YoutubePlayerFragment);
        // The arguments Bundle's string form is searched for the id, without relying on its key
        // name.
        assertTrue(String.valueOf(shown.getArguments()), String.valueOf(shown.getArguments()).contains("vid-jazz-01"));
    }

    @Test
    public void shareSendsTheVideosYoutubeLink() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View list = eventsTab(activity);
        View card = findText(list, "Джаз в Tre Amici");
        // The title's ancestors are walked up until one holds the share button, to reach the card
        // containing that title. A title with no such ancestor would throw once getParent returns
        // null.
        while (card.findViewById(R.id.imgShareVideo) == null) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.imgShareVideo).performClick();
        idle();
        Intent send = nextActivity(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The expected link is the watch URL built from the same id as the tap test.
        assertEquals("https://www.youtube.com/watch?v=vid-jazz-01", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theVideosGoOnlyWithTheUnfilteredList() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View list = eventsTab(activity);
        // Choosing the "Концерты" filter keeps the jazz event but is expected to drop the video
        // group.
        clickText(list, "Концерты");
        assertTrue(texts(list).contains("Джазовый вечер"));
        assertFalse(texts(list).contains("Джаз в Tre Amici"));
    }
}
