/*
 * Immutable loyalty card value holding a code and two dates, with value equality and a Parcelable
 * form so it can be passed between Android components.
 */
package app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

public final class LoyaltyCard implements Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: code, expiry, then creation. Changing
     * one side without the other scrambles the fields. Null dates round-trip as null through the
     * serializable slots.
     */
    public static final Parcelable.Creator<LoyaltyCard> CREATOR = new Parcelable.Creator<LoyaltyCard>() {
        @Override
        public LoyaltyCard createFromParcel(Parcel parcel) {
            return new LoyaltyCard(parcel.readString(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable());
        }

        @Override
        public LoyaltyCard[] newArray(int size) {
            return new LoyaltyCard[size];
        }
    };

    public final String code;
    public final Date expiredAt;
    public final Date createdAt;

    public LoyaltyCard(String code, Date expiredAt, Date createdAt) {
        this.code = code;
        this.expiredAt = expiredAt;
        this.createdAt = createdAt;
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
        if (!(other instanceof LoyaltyCard)) {
            return false;
        }
        LoyaltyCard card = (LoyaltyCard) other;
        if (!Objects.equals(code, card.code)) {
            return false;
        }
        if (!Objects.equals(expiredAt, card.expiredAt)) {
            return false;
        }
        if (!Objects.equals(createdAt, card.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three fields as (code hash × 31 + expiry hash) × 31 + creation hash, with a
        // null date counting as 0, so equal cards hash the same; for hashes 1, 2 and 3 the result
        // is (31 + 2) × 31 + 3 = 1026.
        int result = code.hashCode() * 31;
        result = (result + (expiredAt == null ? 0 : expiredAt.hashCode())) * 31;
        return result + (createdAt != null ? createdAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("LoyaltyCard(code=").append(code).append(", expiredAt=").append(expiredAt)
                .append(", createdAt=").append(createdAt).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(code);
        parcel.writeSerializable(expiredAt);
        parcel.writeSerializable(createdAt);
    }
}
