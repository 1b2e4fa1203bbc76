/*
 * Opens the settings screen from the profile tab of a signed-in MainActivity and checks where each
 * item leads. Items lead to other fragments, legal web pages get a URL, Contacts dials a number,
 * an FAQ entry shows its answer, and logout removes the stored token. openSettings is the shared
 * entry point and also asserts that SettingsFragment is shown. shown is re-read after every click
 * or back press, because navigation replaces the fragment in main_container.
 */
package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.about.profile.AboutFragment;
import app.about.service.AboutServiceFragment;
import app.auth.view.AuthFragment;
import app.avatar.view.ProfileEditFragment;
import app.feedback.ui.ProfileFeedbackFragment;
import app.profile.contact.screen.ProfileContactsFragment;
import app.profile.faq.detail.FaqListFragment;
import app.web.ui.WebPageFragment;

import app.settings.SettingsFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole settings list on screen
public class SettingsTest extends AppTest {

    private static MainActivity openSettings() {
        // Sign-in data is stored before the activity starts, so it is already in place when the
        // profile tab is opened.
        storeSignIn();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_profile);
        click(root, R.id.settingsImageView);
        // Fails early if the settings button led elsewhere, so later failures point at the item,
        // not the entry.
        assertTrue(shown(activity) instanceof SettingsFragment);
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void theSettingsListTheirItemsAndEachOpensItsPage() {
        MainActivity activity = openSettings();
        // LinkedHashMap keeps insertion order, so items are clicked in the order listed. Two
        // labels both expect WebPageFragment, and the two RestaurantWebFragment classes are told
        // apart by full package name.
        Map<String, Class<?>> pages = new LinkedHashMap<>();
        pages.put("Edit profile", ProfileEditFragment.class);
        pages.put("Feedback", ProfileFeedbackFragment.class);
        pages.put("FAQ", FaqListFragment.class);
        pages.put("About the company", AboutFragment.class);
        pages.put("Contacts", ProfileContactsFragment.class);
        pages.put("Participation rules", WebPageFragment.class);
        pages.put("Privacy policy", WebPageFragment.class);
        pages.put("Terms of use", app.web.restaurant.RestaurantWebFragment.class);
        pages.put("About the service", AboutServiceFragment.class);
        pages.put("For partners", app.restaurant.web.fragment.RestaurantWebFragment.class);
        for (Map.Entry<String, Class<?>> page : pages.entrySet()) {
            clickText(shown(activity).requireView(), page.getKey());
            // isInstance accepts subclasses too. The message names the fragment actually shown.
            assertTrue(page.getKey() + " opens " + shown(activity), page.getValue().isInstance(shown(activity)));
            // Back after each page, and the check below it, keep every next label searched on the
            // settings list rather than on the previous page.
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle();
            assertTrue(shown(activity) instanceof SettingsFragment);
        }
    }

    @Test
    public void aLegalPageLoadsItsAddress() {
        MainActivity activity = openSettings();
        for (String legal : new String[] {"Privacy policy", "Participation rules"}) {
            clickText(shown(activity).requireView(), legal);
            View page = shown(activity).requireView();
            assertTrue(texts(page).contains(legal));
            // Robolectric's WebView shadow records the last URL passed to it. Only the scheme
            // prefix is checked, so both http and https pass.
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("http"));
            // Back returns to settings so the second legal label can be found.
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle();
        }
    }

    @Test
    public void theContactsComeFromTheBackendAndAPhoneIsDialled() {
        MainActivity activity = openSettings();
        clickText(shown(activity).requireView(), "Contacts");
        View page = shown(activity).requireView();
        // This text is expected to come from the backend's contact data, not from app resources.
        assertTrue(texts(page).toString(), texts(page).contains("Горячая линия"));
        clickText(page, "+78000000000");
        // Robolectric records started activities instead of launching them. getNextStartedActivity
        // takes the oldest one not yet taken, here the dialer intent.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+78000000000", dial.getDataString());
    }

    @Test
    public void aFaqQuestionOpensItsAnswer() {
        MainActivity activity = openSettings();
        clickText(shown(activity).requireView(), "FAQ");
        Context context = RuntimeEnvironment.getApplication();
        // Header and body are read from string resources, so the test follows whatever text the
        // app ships.
        clickText(shown(activity).requireView(), context.getString(R.string.faq_1_header));
        assertTrue(texts(shown(activity).requireView()).contains(context.getString(R.string.faq_1_body)));
    }

    @Test
    public void logoutClearsTheTokensAndTheProfileAsksToSignInAgain() {
        MainActivity activity = openSettings();
        clickText(shown(activity).requireView(), "Log out");
        // A null read (with null as the default) means the "token" key is no longer in
        // app_preferences.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getString("token", null));
        Fragment profile = currentTab(activity);
        // After logout, the profile tab's inner container is expected to hold AuthFragment instead
        // of the profile.
        Fragment gate = profile.getChildFragmentManager().findFragmentById(R.id.main_profile_fragment_container);
        assertTrue(String.valueOf(gate), gate instanceof AuthFragment);
    }
}
