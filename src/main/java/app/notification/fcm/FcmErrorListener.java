package app.notification.fcm;

import c.a.r_2;
import c.a.z.e.f.a;

import o.n.c.i_2;

/**
 * A listener that propagates errors to an emitter.
 */
public final class FcmErrorListener implements d.h.a.e.n.e {
    /** emitter to propagate errors to */
    public final r_2 emitter;

    /**
     * Called on task failure. Reports the error only while the emitter is still live; if it is
     * disposed or refuses the error, the global handler receives it instead.
     */
    @Override
    public final void c(Exception e1) {
        r_2 emitter = this.emitter;
        i_2.e(emitter, "$emitter");
        i_2.e(e1, "it");
        a.a_2 singleEmitter = (a.a_2) emitter;
        // Errors that cannot be delivered go to the global error handler
        if (!singleEmitter.a() && !singleEmitter.c(e1)) {
            c.a.a.a.L(e1);
        }
    }

    /**
     * The emitter is shared with the success listener built for the same task.
     */
    public FcmErrorListener(r_2 emitter) {
        this.emitter = emitter;
    }
}
