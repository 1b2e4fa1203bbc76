/*
 * Holds one notification with its id, text, timestamp and read flag, and makes it Parcelable.
 * Instances are immutable, so NotificationZipper sets the read flag by building a new message.
 * Equality, hashing and the text form use all four fields. The nested creator reads them back in
 * the order writeToParcel writes them.
 */
package app.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationMessage implements Parcelable {
    public static final Parcelable.Creator<NotificationMessage> CREATOR = new MessageCreator();

    public final long id;
    public final String message;
    public final Date time;
    public final boolean read;

    public NotificationMessage(long id, String message, Date time, boolean read) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(time, "time");
        this.id = id;
        this.message = message;
        this.time = time;
        this.read = read;
    }

    /**
     * The read flag takes part in equality, so the same message before and after being marked read
     * compares unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotificationMessage)) {
            return false;
        } else {
            NotificationMessage that = (NotificationMessage) other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, that.time)) {
                return false;
            } else {
                return this.read == that.read;
            }
        }
    }

    /**
     * Combines the four field hashes with the factor 31; the flag adds 1 when read and 0
     * otherwise, matching equals.
     */
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.time.hashCode();
        return result * 31 + (this.read ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationMessage(id=");
        sb.append(this.id);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", isRead=");
        sb.append(this.read);
        sb.append(')');
        return sb.toString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Order is id, message, time as a serialized Date, then read as an int 1 or 0; MessageCreator
     * relies on this exact sequence.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.message);
        out.writeSerializable(this.time);
        out.writeInt(this.read ? 1 : 0);
    }

    private static final class MessageCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order; any nonzero int becomes true for read, and a null message or
            // time fails the constructor's checks.
            return new NotificationMessage(parcel.readLong(), parcel.readString(), (Date) parcel.readSerializable(),
                    parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new NotificationMessage[size];
        }
    }
}
