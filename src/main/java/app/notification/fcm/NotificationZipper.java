package app.notification.fcm;

import c.a.a.a;

import app.notification.model.NotificationMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import o.n.c.i_2;

/**
 * Combines messages with an id; messages whose id is not greater than it are marked as read.
 */
public final class NotificationZipper<T1, T2, R> implements c.a.y.b {
    @Override
    public final Object apply(Object t, Object u) {
        i_2.f(t, "t");
        i_2.f(u, "u");
        Long lastReadId = (Long) u;
        Iterable messages = (List) t;
        // Capacity is presized from the message count, with 10 as the fallback.
        Collection result = new ArrayList<>(a.k(messages, 10));
        for (NotificationMessage item : (Iterable<NotificationMessage>) messages) {
            boolean read = item.id <= lastReadId;
            long id = item.id;
            String message = item.message;
            Date time = item.time;
            i_2.e(message, "message");
            i_2.e(time, "time");
            // Every message is rebuilt, so any read flag from the source list is replaced.
            result.add(new NotificationMessage(id, message, time, read));
        }
        return result;
    }
}
