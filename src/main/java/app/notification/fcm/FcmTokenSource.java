package app.notification.fcm;

import c.a.r_2;
import c.a.t_2;

import com.google.firebase.messaging.FirebaseMessaging;

import d.h.a.e.n.j_2;
import d.h.d.g;
import d.h.d.q.a.a;
import d.h.d.u.n0;

import o.n.c.i_2;

/** A single source that subscribes to the FCM's unique token of the device. */
public final class FcmTokenSource implements t_2 {
    public static final FcmTokenSource INSTANCE = new FcmTokenSource();

    /**
     * Starts the token request for each subscriber; nothing is cached between subscriptions.
     */
    @Override
    public final void a(r_2 emitter) {
        i_2.e(emitter, "emitter");
        n0 store = FirebaseMessaging.b;
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            // The instance is fetched under the class lock so that it is created once for the
            // default app.
            instance = FirebaseMessaging.getInstance(g.b());
        }
        a instanceId = instance.f;
        d.h.a.e.n.i_2 task;
        // A present instance-id object supplies the token task directly. Otherwise a task source
        // is completed on the messaging executor.
        if (instanceId != null) {
            task = instanceId.a();
        } else {
            j_2 taskSource = new j_2<>();
            instance.l.execute(new d.h.d.u.t_2(instance, taskSource));
            task = taskSource.a_4;
        }
        // Failure and success listeners both wrap the same emitter, so the single ends with
        // exactly one of token or error.
        task.b(new FcmErrorListener(emitter)).d(new FcmTokenSuccessListener(emitter));
    }
}
