package app.notification.fcm;

import io.reactivex.SingleEmitter;
import c.a.z.e.f.a;

import kotlin.jvm.internal.Intrinsics;

/**
 * A listener that feeds received FCM token to an emitter.
 */
public final class FcmTokenSuccessListener implements d.h.a.e.n.f_2 {
    /** emitter to feed the token to */
    public final SingleEmitter emitter;

    /**
     * Receives the task result, which is cast to String. A non-string result would throw here.
     */
    @Override
    public final void d(Object o1) {
        SingleEmitter emitter = this.emitter;
        String token = (String) o1;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        ((a.a_2) emitter).b(token);
    }

    /**
     * The emitter is the one passed by the token source for this subscription.
     */
    public FcmTokenSuccessListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
