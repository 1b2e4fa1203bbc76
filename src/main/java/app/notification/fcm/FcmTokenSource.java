/*
 * Requests the device's messaging token each time a Single built from this source is subscribed. A
 * failure goes to FcmErrorListener and the token to FcmTokenSuccessListener, and both use the
 * subscriber's emitter. The source keeps no state, so one shared INSTANCE serves every
 * subscription.
 */
package app.notification.fcm;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/** A single source that subscribes to the FCM's unique token of the device. */
public final class FcmTokenSource implements SingleOnSubscribe {
    public static final FcmTokenSource INSTANCE = new FcmTokenSource();

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Task<String> task = FirebaseMessaging.getInstance().getToken();
        task.addOnFailureListener(new FcmErrorListener(emitter)).addOnSuccessListener(new FcmTokenSuccessListener(emitter));
    }
}
