package app.notification.fcm;

import c.a.q_2;
import c.a.y.g;

import app.notification.model.NotificationMessage;
import app.notification.repository.NotificationRepository;

import java.util.List;

import o.n.c.i_2;

/**
 * Interactor that exposes notification data from a {@link NotificationRepository}.
 */
public final class NotificationInteractor {
    /** repository to use in request making */
    public final NotificationRepository repository;

    /**
     * Rejects a null repository at construction.
     */
    public NotificationInteractor(NotificationRepository notificationRepository) {
        i_2.e(notificationRepository, "notificationRepository");
        repository = notificationRepository;
    }

    /**
     * Fetch notification messages for particular user.
     *
     * @return a single emitting list of notification messages
     */
    public final q_2<List<NotificationMessage>> fetchMessages(long userId) {
        q_2 zipped = q_2.o(repository.getMessages(userId), repository.getUnreadCount(), new NotificationZipper<>());
        i_2.b(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped;
    }

    /**
     * Passes the device's FCM token to the repository, which saves it if it has changed.
     *
     * @return a completable that will finish when token is saved
     */
    public final c.a.c_2 syncFcmToken() {
        // A fresh token subscription is made each time the returned completable is subscribed.
        FcmTokenSource source = FcmTokenSource.INSTANCE;
        q_2 single = new c.a.z.e.f.a<>(source);
        NotificationRepository repository = this.repository;
        // The repository decides whether the token differs from the stored one. A token fetch
        // error ends the completable without calling it.
        c.a.c_2 completable = single.d((g<String, c.a.c_2>) token -> repository.setFcmTokenIfChanged(token));
        i_2.d(completable,
                "create<String> { emitter ->\n                FirebaseMessaging.getInstance().token\n                    .addOnFailureListener {\n                        if (!emitter.isDisposed) {\n                            emitter.onError(it)\n                        }\n                    }\n                    .addOnSuccessListener { result ->\n                        emitter.onSuccess(result)\n                    }\n            }\n            .flatMapCompletable(notificationRepository::setFcmTokenIfChanged)");
        return completable;
    }
}
