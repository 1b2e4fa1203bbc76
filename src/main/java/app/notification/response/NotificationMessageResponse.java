/*
 * Gson-bound item of the notifications response, with an id, message text and time. equals,
 * hashCode and toString treat it as a value over those three fields, in that order.
 * NotificationsTransformer reads the fields through the getters.
 */
package app.notification.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationMessageResponse {
    @SerializedName("id")
    private long id;
    @SerializedName("message")
    private String message;
    @SerializedName("time")
    private Date time;

    public final long getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Date getTime() {
        return this.time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationMessageResponse)) {
            return false;
        }
        NotificationMessageResponse other = (NotificationMessageResponse) obj;
        // Ids compare as primitives; message and time use areEqual, so two nulls count as equal.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as 961*Long.hashCode(id) + 31*message hash + time hash; e.g. id 5, message "a"
        // (97) and a time hashing to 0 give 4805 + 3007 = 7812. message and time must be non-null
        // here.
        int idHash = Long.hashCode(this.id) * 31;
        int messageHash = (this.message.hashCode() + idHash) * 31;
        return this.time.hashCode() + messageHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NotificationMessageResponse(id=");
        builder.append(this.id);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(')');
        return builder.toString();
    }
}
