/*
 * Holds the user id and the optional restaurant id used to look up a user's bookings. The
 * constructor takes a mask that can force the restaurant id to null. equals and hashCode treat a
 * null id as a distinct value of its own.
 */
package app.booking.model;

import kotlin.jvm.internal.Intrinsics;

public final class BookingListQuery {

    public final long userId;
    public final Long primepassId;

    /**
     * The primepassId field is set to null when bit 2 of mask is set; otherwise the given value is kept.
     */
    public BookingListQuery(long userId, Long primepassId, int mask) {
        // With mask 2, 2 & 2 = 2, so primepassId becomes null whatever was passed; with mask 0 or
        // 1 the passed value is kept.
        int defaultFlag = mask & 2;
        this.userId = userId;
        this.primepassId = defaultFlag != 0 ? null : primepassId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookingListQuery)) return false;
        BookingListQuery castOther = (BookingListQuery)other;

        if (this.userId != castOther.userId) return false;
        if (!Intrinsics.areEqual(this.primepassId, castOther.primepassId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.userId);
        // A null restaurant id hashes as 0, so queries without a restaurant still hash
        // consistently.
        result = (31 * result) + (this.primepassId == null ? 0 : this.primepassId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookingListQuery(userId=");
        sb.append(this.userId);
        sb.append(", primepassId=");
        sb.append(this.primepassId);
        sb.append(')');
        return sb.toString();
    }
}
