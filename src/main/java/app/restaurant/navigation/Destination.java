/*
 * Parcelable navigation targets for the restaurant screens. Restaurant carries an id string, while
 * Support and Home carry no data and each expose a shared INSTANCE. Each subclass pairs
 * writeToParcel with its own Creator so Android can rebuild the value after it passes through a
 * Parcel. The writer and reader must touch the same values in the same order.
 */
package app.restaurant.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Destination implements Parcelable {

    /**
     * Both constructors do nothing. Subclasses call this one with null, and the marker argument is
     * never read.
     */
    public Destination(DefaultConstructorMarker marker) {
    }

    public Destination() {
    }

    public static final class Restaurant extends Destination {
        /**
         * Android looks up this static CREATOR field to rebuild a Restaurant from a Parcel.
         */
        public static final Parcelable.Creator<Destination.Restaurant> CREATOR = new RestaurantCreator();
        public final String restaurantId;

        public Restaurant(String restaurantId) {
            super(null);
            Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
            this.restaurantId = restaurantId;
        }

        public static final class RestaurantCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the single string written by writeToParcel. If the parcel yields null, the
                // Restaurant constructor's null check throws.
                return new Restaurant(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int size) {
                return new Destination.Restaurant[size];
            }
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
            if (!(other instanceof Restaurant)) {
                return false;
            }
            return Intrinsics.areEqual(this.restaurantId, ((Restaurant) other).restaurantId);
        }

        @Override
        public int hashCode() {
            // Hashing and equality rest only on restaurantId, so two targets for the same id
            // behave as the same map key.
            return this.restaurantId.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Restaurant(restaurantId=").append(this.restaurantId).append(')').toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes only the id, matching the single readString call in RestaurantCreator.
            parcel.writeString(this.restaurantId);
        }
    }

    public static final class Support extends Destination {
        /**
         * Shared instance returned by SupportCreator, so a Support read back from a Parcel is this
         * same object.
         */
        public static final Support INSTANCE = new Support();
        public static final Parcelable.Creator<Destination.Support> CREATOR = new SupportCreator();

        public static final class SupportCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int that writeToParcel stored, keeping the parcel position in step.
                // The value itself is discarded.
                parcel.readInt();
                return Destination.Support.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int size) {
                return new Destination.Support[size];
            }
        }

        public Support() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes one int so SupportCreator has something to read. The value 1 is never checked
            // on the read side.
            parcel.writeInt(1);
        }
    }

    public static final class Home extends Destination {
        public static final Home INSTANCE = new Home();
        public static final Parcelable.Creator<Home> CREATOR = new HomeCreator();

        public static final class HomeCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // As with Support, this reads and discards the int written by writeToParcel and
                // returns the shared INSTANCE.
                parcel.readInt();
                return Destination.Home.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int size) {
                return new Destination.Home[size];
            }
        }

        public Home() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }
}
