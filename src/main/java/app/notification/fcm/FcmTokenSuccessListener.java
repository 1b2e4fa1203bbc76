package app.notification.fcm;

import io.reactivex.SingleEmitter;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * A listener that feeds received FCM token to an emitter.
 */
public final class FcmTokenSuccessListener implements OnSuccessListener {
    /** emitter to feed the token to */
    public final SingleEmitter emitter;

    /**
     * Receives the task result, which is cast to String. A non-string result would throw here.
     */
    @Override
    public final void onSuccess(Object o1) {
        SingleEmitter emitter = this.emitter;
        String token = (String) o1;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        emitter.onSuccess(token);
    }

    /**
     * The emitter is the one passed by the token source for this subscription.
     */
    public FcmTokenSuccessListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
