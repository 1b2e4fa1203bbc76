package app.push;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message a launch came with ("push_message" extra): the restaurant it is about, so the
 * bookings list can open the current booking at that restaurant.
 */
public final class PushMessage implements Parcelable {
    public final String restaurantId;

    public PushMessage(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(restaurantId);
    }

    public static final Parcelable.Creator<PushMessage> CREATOR = new Parcelable.Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel in) {
            return new PushMessage(in.readString());
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };
}
