/*
 * Request body for creating a booking; Gson maps its fields to snake_case JSON keys through
 * SerializedName. Unlike Booking, the date travels as a String, and the body adds a comment and a
 * textual status. The constructor resolves the status from a defaults bit mask before the null
 * checks run, so the stored status is never null. equals, hashCode and toString cover all eight
 * fields.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BookingCreate {
    /**
     * The stored status is the status argument unless bit 128 of defaults is set. When that bit is
     * set, the value is "EXTERNAL".
     */
    public BookingCreate(final long userId, final long primepassId, final String date, final long visitTime, final int numberOfGuest, final int deposit, final String comment, String status, final int defaults) {
        // status is EXTERNAL when bit 0x80 of defaults is set
        String resolvedStatus;
        // With defaults = 0x81, 0x81 & 0x80 = 0x80, so EXTERNAL replaces whatever status was
        // passed; with defaults = 1 the passed status is kept.
        if ((defaults & 128) != 0) {
            resolvedStatus = "EXTERNAL";
        } else {
            resolvedStatus = status;
        }
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(comment, "comment");
        // The check runs after resolution, so a null status passes when bit 128 is set, because it
        // has already been replaced.
        Intrinsics.checkNotNullParameter(resolvedStatus, "status");
        this.userId = userId;
        this.primepassId = primepassId;
        this.date = date;
        this.visitTime = visitTime;
        this.numberOfGuest = numberOfGuest;
        this.deposit = deposit;
        this.comment = comment;
        this.status = resolvedStatus;
    }

    /**
     * The restaurant id is sent under place_id, while BookingScheduleQuery sends it under
     * restaurant_id.
     */
    @SerializedName("user_id")
    private final long userId;
    @SerializedName("place_id")
    private final long primepassId;
    /**
     * The date string is sent exactly as given; no formatting happens in this class.
     */
    @SerializedName("date")
    private final String date;
    @SerializedName("visit_time")
    private final long visitTime;
    @SerializedName("guest")
    private final int numberOfGuest;
    @SerializedName("deposit")
    private final int deposit;
    @SerializedName("comment")
    private final String comment;
    @SerializedName("status")
    private final String status;

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BookingCreate)) return false;

        final BookingCreate castOther = (BookingCreate)other;
        if (this.userId != castOther.userId) return false;
        if (this.primepassId != castOther.primepassId) return false;
        if (!Intrinsics.areEqual(this.date, castOther.date)) return false;
        if (this.visitTime != castOther.visitTime) return false;
        if (this.numberOfGuest != castOther.numberOfGuest) return false;
        if (this.deposit != castOther.deposit) return false;
        if (!Intrinsics.areEqual(this.comment, castOther.comment)) return false;
        if (!Intrinsics.areEqual(this.status, castOther.status)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // date, comment and status are dereferenced directly, which is valid because the
        // constructor checks keep them non-null.
        int result = Long.hashCode(this.userId);
        result = (31 * result) + Long.hashCode(this.primepassId);
        result = (31 * result) + this.date.hashCode();
        result = (31 * result) + Long.hashCode(this.visitTime);
        result = (31 * result) + this.numberOfGuest;
        result = (31 * result) + this.deposit;
        result = (31 * result) + this.comment.hashCode();
        result = (31 * result) + this.status.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookingCreate(userId=");
        sb.append(this.userId);
        sb.append(", primepassId=");
        sb.append(this.primepassId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", visitTime=");
        sb.append(this.visitTime);
        sb.append(", numberOfGuest=");
        sb.append(this.numberOfGuest);
        sb.append(", deposit=");
        sb.append(this.deposit);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(')');
        return sb.toString();
    }
}
