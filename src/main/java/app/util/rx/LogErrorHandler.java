package app.util.rx;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for subscriptions whose failures change nothing on screen: the error is only
 * written to the log, so it neither crashes the app nor reaches the RxJava global handler.
 */
public final class LogErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final LogErrorHandler INSTANCE = new LogErrorHandler();

    public LogErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        Log.e("App", String.valueOf(throwable.getMessage()), throwable);
        return Unit.INSTANCE;
    }
}
