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

import su.ralrotro.android.view.main.ui.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the program: the backend stand-in is started once, the app's server
 * settings point at it before Robolectric creates App, and Rx work runs on the test thread.
 */
public abstract class AppTest {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = BackendServer.start();
        }
        backend.setSystemProperties();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** Starts MainActivity as the launcher does, past the first-session onboarding. */
    protected static MainActivity startMain(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("is_first_launch_app", false).commit();
        intent.setClassName(context, MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The screen shown in MainFragment's tab container (tabs stay added; the others are hidden). */
    protected static Fragment currentTab(MainActivity activity) {
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        for (Fragment tab : main.getChildFragmentManager().getFragments()) {
            if (tab.getId() == R.id.main_fragment_container && tab.isVisible()) {
                return tab;
            }
        }
        return null;
    }
}
