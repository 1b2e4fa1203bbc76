package logging;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Default error callback for Rx subscriptions whose errors need no handling beyond a log line.
 */
public final class ErrorLogger {
    /**
     * This is the priority passed to Log.println. Changing it affects every later line LogError
     * writes.
     */
    public static int level = Log.ERROR;

    public static final class LogError implements Function1<Throwable, Unit> {
        public static final LogError INSTANCE = new LogError();

        @Override
        public Unit invoke(Throwable throwable) {
            // Logs the full stack trace, and the error is not rethrown.
            Log.println(level, "ErrorLogger", Log.getStackTraceString(throwable));
            return Unit.INSTANCE;
        }
    }
}
