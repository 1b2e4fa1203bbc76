/*
 * Turns the two results of a zip, a list of notification messages and a Long, into a new list in
 * which each message's read flag is recomputed from the Long. NotificationInteractor.fetchMessages
 * uses it as its zip function.
 */
package app.notification.fcm;

import kotlin.collections.CollectionsKt;

import app.notification.model.NotificationMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combines messages with an id; messages whose id is not greater than it are marked as read.
 */
public final class NotificationZipper<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object t, Object u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        Long lastReadId = (Long) u;
        Iterable messages = (List) t;
        Collection result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (NotificationMessage item : (Iterable<NotificationMessage>) messages) {
            // For example, with a threshold of 5, ids 3 and 5 come out read and id 7 unread,
            // whatever flag they carried before.
            boolean read = item.id <= lastReadId;
            long id = item.id;
            String message = item.message;
            Date time = item.time;
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(time, "time");
            result.add(new NotificationMessage(id, message, time, read));
        }
        return result;
    }
}
