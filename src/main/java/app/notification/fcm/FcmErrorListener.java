package app.notification.fcm;

import io.reactivex.SingleEmitter;
import io.reactivex.plugins.RxJavaPlugins;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * A listener that propagates errors to an emitter.
 */
public final class FcmErrorListener implements OnFailureListener {
    /** emitter to propagate errors to */
    public final SingleEmitter emitter;

    /**
     * Called on task failure. Reports the error only while the emitter is still live; if it is
     * disposed or refuses the error, the global handler receives it instead.
     */
    @Override
    public final void onFailure(Exception e1) {
        SingleEmitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(e1, "it");
        SingleEmitter singleEmitter = emitter;
        // Errors that cannot be delivered go to the global error handler
        if (!singleEmitter.isDisposed() && !singleEmitter.tryOnError(e1)) {
            RxJavaPlugins.onError(e1);
        }
    }

    /**
     * The emitter is shared with the success listener built for the same task.
     */
    public FcmErrorListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
