/*
 * Tests the feedback paths against the test backend. One is the general feedback form reached from
 * profile settings, with its email, message and gallery photos. The other is the review dialog
 * opened from a booked restaurant's detail sheet. Each form test counts the backend's feedback
 * list first and only looks at entries added after that count, so entries left by other tests do
 * not disturb it. openFeedback signs in, walks through profile, settings and the Feedback row, and
 * returns the feedback fragment's view for the test to fill in.
 */
package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.feedback.ui.ProfileFeedbackFragment;
import app.profile.ui.BookingDetailFragment;
import backend.BackendServer;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

/**
 * A 1200dp-tall screen, the same qualifier ProfileTest uses to fit the whole settings list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FeedbackTest extends AppTest {

    private static View openFeedback() {
        storeSignIn();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_profile);
        click(root, R.id.settingsImageView);
        // The settings screen fills the main container after the click, and the Feedback row is
        // found there by its text.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        clickText(shown.requireView(), "Feedback");
        // Read again because the Feedback click replaces the fragment in the container.
        shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(String.valueOf(shown), shown instanceof ProfileFeedbackFragment);
        return shown.requireView();
    }

    @Test
    public void generalFeedbackReachesTheBackend() {
        // Counted before the form opens; the new entry is expected at index before.
        int before = backend.feedback().size();
        View screen = openFeedback();
        // Chooses the Question topic before the fields are filled.
        clickText(screen, "Question");
        ((EditText) screen.findViewById(R.id.feedbackEmail)).setText("ivan@example.com");
        ((EditText) screen.findViewById(R.id.feedbackMessage)).setText("Спасибо за ужин");
        idle();
        click(screen, R.id.sendFeedback);
        assertEquals(before + 1, backend.feedback().size());
        assertEquals("Спасибо за ужин", backend.feedback().get(before).get("review").getAsString());
    }

    @Test
    public void feedbackWithAnEmptyTextIsRefusedWithItsMessage() {
        int before = backend.feedback().size();
        View screen = openFeedback();
        clickText(screen, "Question");
        ((EditText) screen.findViewById(R.id.feedbackEmail)).setText("ivan@example.com");
        idle();
        click(screen, R.id.sendFeedback);
        // An empty message must not reach the backend, so the count stays as it was.
        assertEquals(before, backend.feedback().size());
        // The warning is looked for among all texts in the window, not only in the form.
        String shown = texts(screen.getRootView()).toString();
        assertTrue(shown, shown.contains(screen.getContext().getString(R.string.feedback_fill_message)));
    }

    @Test
    public void galleryPhotosGoWithTheFeedbackAndADeletedOneStaysBehind() {
        int before = backend.feedback().size();
        View screen = openFeedback();
        // The fragment that owns the form, needed below for its activity's started intents and for
        // its child dialogs.
        Fragment fragment = androidx.fragment.app.FragmentManager.findFragment(screen);
        clickText(screen, "Question");
        ((EditText) screen.findViewById(R.id.feedbackEmail)).setText("ivan@example.com");
        ((EditText) screen.findViewById(R.id.feedbackMessage)).setText("Фото чека");
        androidx.recyclerview.widget.RecyclerView images = screen.findViewById(R.id.feedbackImagesRecycler);
        // One 4×4 PNG encoded once; each pick below wraps its bytes in a new stream because a
        // stream can be read only once.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        for (int i = 0; i < 2; i++) {
            // The last adapter item is the add tile, so its position moves as photos arrive: 0 at
            // first, 1 after one photo.
            images.getLayoutManager().findViewByPosition(images.getAdapter().getItemCount() - 1).performClick();
            idle();
            Intent chooser = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            // The picker arrives as a chooser that wraps the ACTION_GET_CONTENT intent in
            // EXTRA_INTENT.
            assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
            // A different URI in each round, ending in 0 and then 1, so the two photos stay
            // distinct.
            android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/" + i);
            shadowOf(fragment.requireActivity().getContentResolver()).registerInputStream(picked,
                    new java.io.ByteArrayInputStream(png.toByteArray()));
            // Hands the picked URI back as the chooser's OK result.
            shadowOf(fragment.requireActivity()).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(picked));
            idle();
        }
        assertEquals(3, images.getAdapter().getItemCount()); // two photos and the add tile
        // Tapping the first photo opens its ChangeImageDialog among the fragment's children.
        images.getLayoutManager().findViewByPosition(0).performClick();
        idle();
        click(fragment.getChildFragmentManager().findFragmentByTag("ChangeImageDialog").requireView(), R.id.deleteButton);
        assertEquals(2, images.getAdapter().getItemCount());
        click(screen, R.id.sendFeedback);
        // One photo is left after the delete, so the sent feedback carries one.
        assertEquals(1, backend.feedback().get(before).getAsJsonArray("photo").size());
    }

    @Test
    public void aReviewOfABookedRestaurantReachesTheBackend() {
        storeSignIn();
        // BookingTest.openBookedDetail returns the detail sheet of a booking at 14:00.
        BookingDetailFragment sheet = BookingTest.openBookedDetail("14:00");
        View detail = sheet.requireView();
        click(detail, R.id.feedbackButton);
        View dialog = BookingTest.shown(sheet.requireActivity().getSupportFragmentManager(),
                "ComposeRestaurantFeedbackDialogFragment").requireView();
        ((com.willy.ratingbar.BaseRatingBar) dialog.findViewById(R.id.restaurant_feedback_rating)).setRating(4);
        click(dialog, R.id.publish_feedback);
        clickText(dialog, dialog.getContext().getString(R.string.feedback_kitchen));
        // The kitchen item is ticked first so the later accepted send carries it.
        click(dialog, R.id.send_feedback); // stars but no text: refused with its message
        assertTrue(texts(dialog.getRootView()).contains(dialog.getContext().getString(R.string.feedback_empty_error)));
        ((EditText) dialog.findViewById(R.id.your_feedback)).setText("Хинкали отличные");
        click(dialog, R.id.send_feedback);
        List<JsonObject> reviews = backend.reviews();
        assertEquals("[\"kitchen\"]", reviews.get(reviews.size() - 1).get("_improve").toString()); // the chosen one only
        // Reads the stored reviews back through the CRM endpoint for place 102 with the backend's
        // contractor id, so both the text and the stars are checked on the stored side.
        String read = backendGet("crm", "crm/feedback/review?place=102", "Contractor-Id", BackendServer.CONTRACTOR_ID);
        assertTrue(read, read.contains("Хинкали отличные") && read.contains("\"assessment\":4"));
    }
}
