package app.bookings.presentation;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks subscribeBy takes when none are given: an error goes to RxJavaPlugins as not
 * handled, completion does nothing.
 */
public final class RxDefaults {
    public static final Function1<Throwable, Unit> ON_ERROR = error -> {
        // Wrapped to mark the error as having no handler. With no global RxJavaPlugins handler
        // set, it reaches the thread's uncaught exception handler.
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        return Unit.INSTANCE;
    };

    public static final Function0<Unit> ON_COMPLETE = () -> Unit.INSTANCE;

    private RxDefaults() {
    }
}
