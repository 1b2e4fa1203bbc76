/*
 * Drives the sign-in flow through the main activity's profile tab under Robolectric. A phone
 * number is typed, a code is requested, and the code the test backend last sent for that number is
 * entered. The outcome is read from the fragment in the profile container and from the "token"
 * entry in the "app_preferences" store. requestCode does the shared steps up to the visible code
 * screen and hands back both the activity and its decor view. Other tests check that sign-up
 * creates the client record in the backend and that the first-launch onboarding leads to the
 * sign-in screen.
 */
package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.auth.view.AuthFragment;
import app.onboarding.OnboardingFragment;
import app.profile.ui.ProfileFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AuthTest extends AppTest {
    /**
     * Sign-in number used by requestCode; the first two tests read the SMS code the backend holds
     * for it.
     */
    private static final String PHONE = "79990000001";

    /** The SMS countdown ticks on the computation scheduler: a clock that stands still here. */
    @Before
    public void stillClock() {
        // A fresh TestScheduler for each test, since @Before runs before each one; it is installed
        // before any activity starts, and its time never moves because nothing calls advanceTimeBy
        // on it.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    /**
     * The store that both the token assertions and the first-launch flag use, read through the
     * application context.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The fragment currently inside the profile tab's container: AuthFragment when signed out,
     * ProfileFragment once signed in.
     */
    private static Fragment profileChild(MainActivity activity) {
        return currentTab(activity).getChildFragmentManager().findFragmentById(R.id.main_profile_fragment_container);
    }

    /** Profile tab, phone typed, code requested: the code screen is shown. */
    private static MainActivity requestCode(View[] rootOut) {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_profile);
        // Precondition for the steps below: the tab must open signed out, or the phone field is
        // not there.
        assertTrue(profileChild(activity) instanceof AuthFragment);
        ((EditText) root.findViewById(R.id.signIn_phoneEditText)).setText(PHONE);
        idle();
        click(root, R.id.signIn_getCodeButton);
        // A visible code layout shows that the code request went through.
        assertEquals(View.VISIBLE, root.findViewById(R.id.codeLayout).getVisibility());
        // The decor view goes back through the one-element array because the method already
        // returns the activity; callers pass new View[1] and read index 0.
        rootOut[0] = root;
        return activity;
    }

    @Test
    public void signsInWithThePhoneAndTheSmsCodeAndStaysSignedInAfterARestart() {
        View[] root = new View[1];
        MainActivity activity = requestCode(root);
        ((EditText) root[0].findViewById(R.id.code_codeEditText)).setText(backend.lastSmsCode(PHONE));
        idle();
        click(root[0], R.id.code_loginButton);
        assertTrue(String.valueOf(profileChild(activity)), profileChild(activity) instanceof ProfileFragment);
        // The empty default makes a missing token fail the length check.
        assertTrue(prefs().getString("token", "").length() > 0);

        // A second activity reads the same preferences, so the profile tab opens straight on
        // ProfileFragment without signing in again.
        MainActivity again = startMain(new Intent(Intent.ACTION_MAIN));
        click(again.getWindow().getDecorView(), R.id.main_tab_profile);
        assertTrue(profileChild(again) instanceof ProfileFragment);
    }

    @Test
    public void aWrongCodeShowsTheCodeErrorAndSignsNobodyIn() {
        View[] root = new View[1];
        MainActivity activity = requestCode(root);
        // Picks a code that cannot match: a sent 0000 leads to 1111, and any other code, for
        // example 4812, leads to 0000.
        String wrong = "0000".equals(backend.lastSmsCode(PHONE)) ? "1111" : "0000";
        ((EditText) root[0].findViewById(R.id.code_codeEditText)).setText(wrong);
        idle();
        click(root[0], R.id.code_loginButton);
        assertEquals(View.VISIBLE, root[0].findViewById(R.id.code_errorLabel).getVisibility());
        assertTrue(profileChild(activity) instanceof AuthFragment);
        // With a null default only an absent token passes; even an empty stored token would fail.
        assertNull(prefs().getString("token", null));
    }

    @Test
    public void signUpCreatesTheClientInTheBackend() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_profile);
        // Switches the auth screen from sign-in to sign-up before the sign-up fields are filled.
        click(root, R.id.signUpButton);
        ((EditText) root.findViewById(R.id.signUp_firstNameEditText)).setText("Анна");
        ((EditText) root.findViewById(R.id.signUp_lastNameEditText)).setText("Смирнова");
        ((EditText) root.findViewById(R.id.signUp_phoneEditText)).setText("79990000077");
        ((EditText) root.findViewById(R.id.signUp_birthdayEditText)).setText("01021995");
        idle();
        // The backend is checked right after the code request, so the client must already exist by
        // then, keyed by the typed phone.
        click(root, R.id.signUp_getCodeButton);
        assertEquals("Анна", backend.client("79990000077").get("name").getAsString());
        assertEquals("Смирнова", backend.client("79990000077").get("surname").getAsString());
    }

    /** Clicks the action button of this onboarding page. */
    private static void clickPage(Fragment onboarding, Class<?> page) {
        // Walks every child fragment of the onboarding and clicks each shown instance of the page
        // class; if none is present nothing is clicked and the caller's next assertion fails.
        for (Fragment shown : onboarding.getChildFragmentManager().getFragments()) {
            if (page.isInstance(shown)) {
                // The button has to be visible before the click, so a hidden action fails here
                // rather than at a later step.
                assertEquals(android.view.View.VISIBLE, shown.requireView().findViewById(R.id.actionButton).getVisibility());
                click(shown.requireView(), R.id.actionButton);
            }
        }
    }

    @Test
    public void theFirstLaunchOpensTheOnboardingWhichLeadsToSignUp() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the flag is stored before the activity is built below.
        prefs().edit().putBoolean("is_first_launch_app", true).commit();
        // Built directly with an explicit component instead of through startMain; setup() takes
        // the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).setClassName(context, MainActivity.class.getName())).setup().get();
        idle();
        Fragment onboarding = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(String.valueOf(activity.getSupportFragmentManager().getFragments()), onboarding instanceof OnboardingFragment);
        // the location page: with location allowed its button goes on to the sign-in page
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        androidx.viewpager.widget.ViewPager pager = onboarding.requireView().findViewById(R.id.viewPager);
        clickPage(onboarding, app.onboarding.GeoOnboardingFragment.class);
        // Index 1 is the second page of the pager, reached after location was granted above.
        assertEquals(1, pager.getCurrentItem());
        // whose button opens the sign-up screen
        clickPage(onboarding, app.onboarding.LoginOnboardingFragment.class);
        // The login page's button puts the auth screen into the main container in place of the
        // onboarding.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof AuthFragment);
    }
}
