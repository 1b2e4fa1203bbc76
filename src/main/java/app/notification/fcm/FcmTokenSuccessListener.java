package app.notification.fcm;

import c.a.r_2;
import c.a.z.e.f.a;

import o.n.c.i_2;

/**
 * A listener that feeds received FCM token to an emitter.
 */
public final class FcmTokenSuccessListener implements d.h.a.e.n.f_2 {
    /** emitter to feed the token to */
    public final r_2 emitter;

    /**
     * Receives the task result, which is cast to String. A non-string result would throw here.
     */
    @Override
    public final void d(Object o1) {
        r_2 emitter = this.emitter;
        String token = (String) o1;
        i_2.e(emitter, "$emitter");
        ((a.a_2) emitter).b(token);
    }

    /**
     * The emitter is the one passed by the token source for this subscription.
     */
    public FcmTokenSuccessListener(r_2 emitter) {
        this.emitter = emitter;
    }
}
