/*
 * Defines the two kinds of entry in a restaurant row's date strip. A LabelItem marks delivery or
 * booking. A DataItem holds a time text plus a MIDDLE or END position. Both are Parcelable value
 * types whose equality and hash code come from their fields. Each writes enum values by name and
 * reads them back with valueOf, so renaming an enum constant stops older parcels from being read.
 */
package app.restaurant.list.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both constructors do nothing; the subclasses call the marker one with null.
 */
public abstract class ListItem implements Parcelable {

    public ListItem(DefaultConstructorMarker marker) {
    }

    public ListItem() {
    }

    public static final class LabelItem extends ListItem {

        /**
         * Reads the one string written by writeToParcel; valueOf throws if that string is null or
         * is not a LabelType name.
         */
        public static final Parcelable.Creator<LabelItem> CREATOR =

                new Parcelable.Creator() {

                    @Override

                    public Object createFromParcel(Parcel parcel) {

                        Intrinsics.checkNotNullParameter(parcel, "parcel");

                        return new LabelItem(LabelType.valueOf(parcel.readString()));

                    }



                    @Override

                    public Object[] newArray(int size) {

                        return new LabelItem[size];

                    }

                };

        /**
         * Never null; the constructor checks it.
         */
        public final LabelType type;



        @Override

        public boolean equals(Object other) {

            if (this == other) {

                return true;

            }

            if (!(other instanceof LabelItem)) {

                return false;

            }

            LabelItem labelItem = (LabelItem) other;

            // Two labels are equal exactly when their types match.
            return type == labelItem.type;

        }



        @Override

        public int hashCode() {

            return type.hashCode();

        }



        @Override

        public String toString() {

            StringBuilder sb = new StringBuilder("Label(type=");

            sb.append(type);

            sb.append(')');

            return sb.toString();

        }

        public int describeContents() {

            return 0;

        }



        @Override

        public void writeToParcel(Parcel out, int flags) {

            Intrinsics.checkNotNullParameter(out, "out");

            // Written by name, so the creator must read it back with valueOf as the only value.
            out.writeString(type.name());

        }

        public LabelItem(LabelType type) {
            super(null);
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public enum LabelType {
            DELIVERY,
            BOOKING
        }

    }

    public static final class DataItem extends ListItem {

        /**
         * Reads text then type, matching the write order in writeToParcel; changing the order on
         * one side only breaks unparceling.
         */
        public static final Parcelable.Creator<DataItem> CREATOR =
                new Parcelable.Creator() {
                    @Override
                    public Object createFromParcel(Parcel parcel) {
                        Intrinsics.checkNotNullParameter(parcel, "parcel");
                        return new DataItem(parcel.readString(), DataType.valueOf(parcel.readString()));
                    }

                    @Override
                    public Object[] newArray(int size) {
                        return new DataItem[size];
                    }
                };
        /**
         * Time text, taken by the date mapper from a capacity's getTime().
         */
        public final String text;
        /**
         * END for the last date in the strip, MIDDLE for the others.
         */
        public final DataType type;


        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DataItem)) {
                return false;
            }
            DataItem dataItem = (DataItem) other;
            if (!Intrinsics.areEqual(text, dataItem.text)) {
                return false;
            }
            return type == dataItem.type;
        }

        @Override
        public int hashCode() {
            // Combines the text and type hashes with a factor of 31, consistent with equals
            // comparing the same two fields.
            return (text.hashCode() * 31) + type.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder r = new StringBuilder("Data(text=");
            r.append(text);
            r.append(", type=");
            r.append(type);
            r.append(')');
            return r.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(text);
            out.writeString(type.name());
        }

        public DataItem(String str, DataType dataType) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "text");
            Intrinsics.checkNotNullParameter(dataType, "type");
            this.text = str;
            this.type = dataType;
        }

        public enum DataType {
            MIDDLE,
            END
        }


    }
}
