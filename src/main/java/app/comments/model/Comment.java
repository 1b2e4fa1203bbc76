/*
 * Immutable record of one review of a place, mapped to JSON names through Gson's SerializedName
 * annotations. The constructor checks the place id, review text and time for null, and the getters
 * only read the stored fields. Any instance built through this constructor therefore holds
 * non-null values for those three fields and null for the client name and surname.
 */
package app.comments.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Comment {

    /**
     * Gson reads and writes this field under the JSON name place, so renaming the Java field does
     * not change the wire format.
     */
    @SerializedName("place")
    private final String primepassId;

    @SerializedName("review")
    private final String review;

    @SerializedName("assessment")
    private final float assessment;

    @SerializedName("user_id")
    private final long userId;

    @SerializedName("time_key")
    private final Date time;

    @SerializedName("clientName")
    private final String clientName;

    @SerializedName("clientSurname")
    private final String clientSurname;

    public Comment(String primepassId, String review, float assessment, long userId, Date time, String clientName, String surname, int defaultsMask) {
        // Only the object arguments that end up in non-null fields are checked. Intrinsics throws
        // on a null before any field is assigned.
        Intrinsics.checkNotNullParameter(primepassId, "primepassId");
        Intrinsics.checkNotNullParameter(review, "review");
        Intrinsics.checkNotNullParameter(time, "time");
        this.primepassId = primepassId;
        this.review = review;
        this.assessment = assessment;
        this.userId = userId;
        this.time = time;
        // The client name arguments are not stored; both fields stay null.
        this.clientName = null;
        this.clientSurname = null;
    }

    public final float getAssessment() {
        return this.assessment;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getClientSurname() {
        return this.clientSurname;
    }

    public final String getPrimepassId() {
        return this.primepassId;
    }

    public final String getReview() {
        return this.review;
    }

    public final Date getTime() {
        return this.time;
    }

    public final long getUserId() {
        return this.userId;
    }
}
