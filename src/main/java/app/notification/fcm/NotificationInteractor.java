package app.notification.fcm;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.notification.model.NotificationMessage;
import app.notification.repository.NotificationRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        repository = notificationRepository;
    }

    /**
     * Fetch notification messages for particular user.
     *
     * @return a single emitting list of notification messages
     */
    public final Single<List<NotificationMessage>> fetchMessages(long userId) {
        Single zipped = Single.zip(repository.getMessages(userId), repository.getUnreadCount(), new NotificationZipper<>());
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped;
    }

    /**
     * Passes the device's FCM token to the repository, which saves it if it has changed.
     *
     * @return a completable that will finish when token is saved
     */
    public final io.reactivex.Completable syncFcmToken() {
        // A fresh token subscription is made each time the returned completable is subscribed.
        FcmTokenSource source = FcmTokenSource.INSTANCE;
        Single single = Single.create(source);
        NotificationRepository repository = this.repository;
        // The repository decides whether the token differs from the stored one. A token fetch
        // error ends the completable without calling it.
        io.reactivex.Completable completable = single.flatMapCompletable((Function<String, io.reactivex.Completable>) token -> repository.setFcmTokenIfChanged(token));
        Intrinsics.checkNotNullExpressionValue(completable,
                "create<String> { emitter ->\n                FirebaseMessaging.getInstance().token\n                    .addOnFailureListener {\n                        if (!emitter.isDisposed) {\n                            emitter.onError(it)\n                        }\n                    }\n                    .addOnSuccessListener { result ->\n                        emitter.onSuccess(result)\n                    }\n            }\n            .flatMapCompletable(notificationRepository::setFcmTokenIfChanged)");
        return completable;
    }
}
