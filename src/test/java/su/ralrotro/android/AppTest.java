package su.ralrotro.android;

import backend.BackendServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the program: the backend stand-in is started once, the app's server
 * settings point at it before Robolectric creates App, and Rx work runs on the test thread.
 */
@Config(shadows = AppTest.RoomOnTestThread.class)
public abstract class AppTest {
    /**
     * This is static and started once per JVM, so every test class shares one backend and its
     * data.
     */
    protected static BackendServer backend;
    /** The controller of the activity that startMain last started, to stop and start it again. */
    protected static org.robolectric.android.controller.ActivityController<MainActivity> main;

    @BeforeClass
    public static void startBackend() {
        // Only the first class starts the server. The properties and Rx hooks below are set for
        // every class, which also undoes a computation hook a test class set.
        if (backend == null) {
            // The phone's clock: the backend's (Moscow) day, at an hour with bookable slots left in
            // it. From 19:00 in Moscow the day's last slots go, and the card offers booking by phone
            // instead, so then the phone's zone puts it at midday of the same day.
            int moscowHour = java.time.LocalTime.now(java.time.ZoneId.of("Europe/Moscow")).getHour();
            // Moscow is UTC+3, so at Moscow hour h the offset 15 - h gives a local hour of h - 3 +
            // 15 - h = 12. At 21:00 in Moscow the zone is UTC-6 and the phone reads 12:00. h runs
            // from 19 to 23, so the offset stays between -4 and -8.
            java.util.TimeZone.setDefault(moscowHour < 19 ? java.util.TimeZone.getTimeZone("Europe/Moscow")
                    : java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(15 - moscowHour)));
            backend = BackendServer.start();
        }
        backend.setSystemProperties();
        // Io and main-thread work runs on the calling thread at once, so a click's results are in
        // place when click returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestThreadComputation());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** Starts MainActivity as the launcher does, past the first-session onboarding. */
    protected static MainActivity startMain(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes before returning, so the activity built below already reads the flag.
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("is_first_launch_app", false).commit();
        intent.setClassName(context, MainActivity.class.getName());
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // setup() runs the activity through resume, and idle then runs what was posted to the main
        // looper during it.
        idle();
        return main.get();
    }

    /**
     * Signs the seed client (phone 79990000001) in against the backend and writes what the app
     * stores after a sign-in (SaveAuthDataAction's keys); call before startMain. Returns the user id.
     */
    protected static long storeSignIn() {
        try {
            String phone = "79990000001";
            // This request makes the backend send the code that lastSmsCode reads below, so it
            // must come first.
            call("GET", "crm/authorization?authorization_type=PHONE&login=" + phone, null);
            com.google.gson.JsonObject login = new com.google.gson.JsonObject();
            login.addProperty("login", phone);
            login.addProperty("password", backend.lastSmsCode(phone));
            login.addProperty("authorization_type", "PHONE");
            com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(call("POST", "crm/authorization", login.toString()))
                    .getAsJsonObject().getAsJsonObject("data");
            RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                    .putString("auth_user", data.toString())
                    .putString("token", data.get("token").getAsString())
                    .putString("hostesToken", data.get("hostesToken").getAsString())
                    .putLong("user_id", data.get("user_id").getAsLong())
                    // the build number the app records after its first start (SetBuildNumberAction),
                    // so the start's auth migration keeps the login
                    .putInt("build_number", 52).commit();
            return data.get("user_id").getAsLong();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static String call(String method, String crmPath, String json) throws java.io.IOException {
        // Every crm call carries the contractor id header.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl("crm") + crmPath).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Contractor-Id", BackendServer.CONTRACTOR_ID);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an error status, so a failed request fails the
        // test.
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The texts of the shown TextViews under root, in layout order. */
    protected static java.util.List<String> texts(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // A hidden view drops its whole subtree, children included. The order is depth first.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) root).getText().toString());
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** Clicks the shown view with this text, or its nearest clickable parent (a list row). */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        }
        // This climbs to the first clickable ancestor. If none is clickable, the topmost view gets
        // the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    protected static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is exact and case-sensitive, and the first hit in depth-first order wins.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Computation work runs on the test thread like the other schedulers (trampoline), except
     * periodic work (Observable.interval, e.g. My card's auto refresh), which a trampoline would run
     * forever: it goes to the main looper's clock, so idle() runs only what is due.
     */
    static final class TestThreadComputation extends io.reactivex.Scheduler {
        @Override
        public Worker createWorker() {
            final Worker now = Schedulers.trampoline().createWorker();
            final Worker periodic = io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper()).createWorker();
            return new Worker() {
                @Override
                public io.reactivex.disposables.Disposable schedule(Runnable run, long delay, java.util.concurrent.TimeUnit unit) {
                    // A delayed task goes to the trampoline too, which waits the delay out on the
                    // test thread.
                    return now.schedule(run, delay, unit);
                }

                @Override
                public io.reactivex.disposables.Disposable schedulePeriodically(Runnable run, long initialDelay, long period, java.util.concurrent.TimeUnit unit) {
                    return periodic.schedulePeriodically(run, initialDelay, period, unit);
                }

                @Override
                public void dispose() {
                    now.dispose();
                    periodic.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return periodic.isDisposed();
                }
            };
        }
    }

    /** GET on the backend stand-in: api is a BackendServer api name, headers come as name, value pairs. */
    protected static String backendGet(String api, String path, String... headers) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl(api) + path).openConnection();
            // A trailing header name with no value is ignored.
            for (int i = 0; i + 1 < headers.length; i += 2) {
                c.setRequestProperty(headers[i], headers[i + 1]);
            }
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    protected static void idle() {
        // Only the main looper tasks already due are run, and the looper's clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View root, int id) {
        // The id must be under root, or findViewById gives null and this throws.
        root.findViewById(id).performClick();
        idle();
    }

    /** The screen shown in MainFragment's tab container (tabs stay added; the others are hidden). */
    protected static Fragment currentTab(MainActivity activity) {
        // Returns null when no tab is visible.
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        for (Fragment tab : main.getChildFragmentManager().getFragments()) {
            if (tab.getId() == R.id.main_fragment_container && tab.isVisible()) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Rx work (and with it Room's queries) runs on the test thread, which is Robolectric's main
     * thread; Room's main-thread guard is lifted for that, as allowMainThreadQueries() would.
     */
    @Implements(androidx.room.RoomDatabase.class)
    public static class RoomOnTestThread {
        /**
         * With an empty body, Room's check never throws.
         */
        @Implementation
        protected void assertNotMainThread() {
        }
    }
}
