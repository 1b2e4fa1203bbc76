/*
 * Mapping step used in NotificationRepository.getNotifications that converts the server's
 * notification responses into NotificationMessage objects one by one, keeping their count and
 * order. The repository is used only to check that its mapper field is non-null.
 */
package app.notification;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.notification.model.NotificationMessage;
import app.notification.response.NotificationMessageResponse;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsTransformer implements Function {
    public final NotificationRepository notificationRepository;

    public NotificationsTransformer(NotificationRepository notificationRepository) {
        this.notificationRepository = notificationRepository;
    }

    @Override
    public final Object apply(Object obj) {
        NotificationRepository notificationRepository = this.notificationRepository;
        List<NotificationMessageResponse> list = (List) obj;
        Intrinsics.checkNotNullParameter(notificationRepository, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        // Presized to the list size; an empty list gives an empty result.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NotificationMessageResponse notificationMessageResponse : list) {
            Objects.requireNonNull(notificationRepository.notificationMessageMapper);
            Intrinsics.checkNotNullParameter(notificationMessageResponse, "resp");
            // Id, message and time are copied as they are, and the last argument is always false,
            // so every message is built with false.
            arrayList.add(new NotificationMessage(notificationMessageResponse.getId(), notificationMessageResponse.getMessage(), notificationMessageResponse.getTime(), false));
        }
        return arrayList;
    }
}
