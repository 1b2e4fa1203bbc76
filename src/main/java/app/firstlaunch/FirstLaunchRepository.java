package app.firstlaunch;

import android.content.SharedPreferences;

import app.session.source.SessionCacheDataSource;
import c.a.q_2;
import c.a.z.e.f.i_2;

/**
 * hasActiveSession reports the first-launch flag and not any real session state.
 */
public final class FirstLaunchRepository implements SessionCacheDataSource {
    public final SharedPreferences sharedPreferences;

    public FirstLaunchRepository(SharedPreferences sharedPreferences) {
        o.n.c.i_2.e(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public q_2<Boolean> hasActiveSession() {
        // Nothing runs until the result is subscribed to. Each subscription reads and clears the
        // flag again, so only the first one sees true.
        i_2 single = new i_2<>(new FirstLaunchCallable(this));
        o.n.c.i_2.d(single, "fromCallable {\n            val value = sharedPreferences.getBoolean(IS_FIRST_LAUNCH_APP, true)\n            sharedPreferences.edit { putBoolean(IS_FIRST_LAUNCH_APP, false) }\n            value\n        }");
        return single;
    }
}
