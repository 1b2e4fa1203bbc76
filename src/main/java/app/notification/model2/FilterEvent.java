/*
 * Models filter events; the one case shown, a booking push message, carries a restaurant id and
 * can be passed through an Android Parcel. writeToParcel stores that single string and the CREATOR
 * reads it back. Any added field must be written and read in the same order in both places.
 */
package app.notification.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class FilterEvent {
    public static final class BookingPushMessage extends FilterEvent implements Parcelable {
        public static final Parcelable.Creator<BookingPushMessage> CREATOR = new Parcelable.Creator<BookingPushMessage>() {
            @Override
            public BookingPushMessage createFromParcel(Parcel parcel) {
                return new BookingPushMessage(parcel.readString());
            }

            @Override
            public BookingPushMessage[] newArray(int size) {
                return new BookingPushMessage[size];
            }
        };
        public final String restaurantId;

        public BookingPushMessage(String restaurantId) {
            // The id must be non-null, so a null id from a caller or from the parcel throws here.
            Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
            this.restaurantId = restaurantId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BookingPushMessage)) {
                return false;
            }
            BookingPushMessage message = (BookingPushMessage) other;
            // equals and hashCode both rest only on restaurantId, so two messages for the same
            // restaurant count as equal, for example as map keys.
            if (!Intrinsics.areEqual(this.restaurantId, message.restaurantId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.restaurantId.hashCode();
        }

        @Override
        public String toString() {
            return "BookingPushMessage(restaurantId=" + this.restaurantId + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.restaurantId);
        }
    }
}
