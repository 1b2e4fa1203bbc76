/*
 * Booking record as Gson reads it from JSON: nine fields keyed by @SerializedName and read-only
 * getters. equals, hashCode and toString all cover those same nine fields in declaration order.
 * There are no setters or constructor arguments, so the values come only from Gson's reflective
 * field filling. A numeric field missing from the JSON stays 0, and a missing string field stays
 * null.
 */
package app.booking.model2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BookingResponse {
    @SerializedName("id") private long id;
    @SerializedName("user_id") private long userId;
    @SerializedName("place_id") private long primepassId;
    /**
     * Kept as the raw string. BookingListTransformer parses it with the response mapper's
     * DateAdapter and uses the current time when it is null.
     */
    @SerializedName("date") private String date;
    @SerializedName("visit_time") private long visitTime;
    @SerializedName("guest") private int numberOfGuest;
    @SerializedName("deposit") private int deposit;
    @SerializedName("time_key") private String timeKey;
    /**
     * Kept as the raw string. BookingListTransformer lowercases it and resolves it through
     * BookingStatus.map, falling back to CLOSED.
     */
    @SerializedName("status") private String status;

    public final long getId() {
        return this.id;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final long getPrimepassId() {
        return this.primepassId;
    }

    public final String getDate() {
        return this.date;
    }

    public final long getVisitTime() {
        return this.visitTime;
    }

    public final int getNumberOfGuest() {
        return this.numberOfGuest;
    }

    public final int getDeposit() {
        return this.deposit;
    }

    public final String getTimeKey() {
        return this.timeKey;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Compares the nine fields one by one and returns false at the first mismatch. The three
     * strings go through Intrinsics.areEqual, which counts two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingResponse)) {
            return false;
        }
        BookingResponse bookingResponse = (BookingResponse) obj;
        if (this.id != bookingResponse.id) {
            return false;
        }
        if (this.userId != bookingResponse.userId) {
            return false;
        }
        if (this.primepassId != bookingResponse.primepassId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, bookingResponse.date)) {
            return false;
        }
        if (this.visitTime != bookingResponse.visitTime) {
            return false;
        }
        if (this.numberOfGuest != bookingResponse.numberOfGuest) {
            return false;
        }
        if (this.deposit != bookingResponse.deposit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeKey, bookingResponse.timeKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, bookingResponse.status)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as h = h * 31 + fieldHash, starting from Long.hashCode
     * of id. For example, if id is 1 and every other field hashes to 0, the result is 31^8.
     */
    public int hashCode() {
        return this.status.hashCode() + (this.timeKey.hashCode() + (((((Long.hashCode(this.visitTime) + (this.date.hashCode() + (Long.hashCode(this.primepassId) + ((Long.hashCode(this.userId) + (Long.hashCode(this.id) * 31)) * 31)) * 31) * 31) * 31) + this.numberOfGuest) * 31) + this.deposit) * 31) * 31;
    }

    /**
     * Writes all nine fields in declaration order. A null string prints as the word null, for
     * example status=null when the JSON had no status.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("BookingResponse(id=");
        builder.append(this.id);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", primepassId=");
        builder.append(this.primepassId);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", visitTime=");
        builder.append(this.visitTime);
        builder.append(", numberOfGuest=");
        builder.append(this.numberOfGuest);
        builder.append(", deposit=");
        builder.append(this.deposit);
        builder.append(", timeKey=");
        builder.append(this.timeKey);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }
}
