/*
 * Holds one feedback submission in the JSON shape the server receives, with Gson mapping each
 * field to its key. Values are fixed at construction, and the five reference fields must be
 * non-null. That lets equals, hashCode and toString work without null handling. The no-argument
 * constructor fills in zero, empty strings and an empty list.
 */
package app.feedback.model3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CreateFeedbackRequest {

    @SerializedName("user_id")
    private final long userId;

    @SerializedName("type")
    private final String type;

    @SerializedName("email")
    private final String email;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("review")
    private final String review;

    /**
     * Each element is one Base64-encoded image, sent as a JSON array.
     */
    @SerializedName("photo")
    private final List<String> photo;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof CreateFeedbackRequest)) {
            return false;
        }
        CreateFeedbackRequest that = ((CreateFeedbackRequest) other);
        if (userId != that.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(review, that.review)) {
            return false;
        }
        // List equality compares the photo strings element by element, in order.
        if (!Intrinsics.areEqual(photo, that.photo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all six fields in declaration order with multiplier 31, and int overflow wraps
        // silently. For example, userId 1 with the other five hashes all 0 gives 31^5 = 28629151.
        int result = Long.hashCode(userId);
        int result2 = ((result) * 31);
        result2 = ((((result2 + type.hashCode()) * 31 + email.hashCode()) * 31 + phone.hashCode()) * 31);
        return ((result2 + review.hashCode()) * 31 + photo.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CreateFeedbackRequest(userId=");
        sb.append(userId);
        sb.append(", type=");
        sb.append(type);
        sb.append(", email=");
        sb.append(email);
        sb.append(", phone=");
        sb.append(phone);
        sb.append(", review=");
        sb.append(review);
        sb.append(", photo=");
        sb.append(photo);
        sb.append(')');
        return sb.toString();
    }

    public CreateFeedbackRequest(long userId, String type, String email, String phone, String review, List<String> photo) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(review, "review");
        Intrinsics.checkNotNullParameter(photo, "photo");
        this.userId = userId;
        this.type = type;
        this.email = email;
        this.phone = phone;
        this.review = review;
        this.photo = photo;
    }

    /**
     * When Gson builds this type it uses this constructor and then sets the fields present in the
     * JSON by reflection, so absent keys keep these defaults.
     */
    public CreateFeedbackRequest() {
        this(0L, "", "", "", "", EmptyList.INSTANCE);
    }

}
