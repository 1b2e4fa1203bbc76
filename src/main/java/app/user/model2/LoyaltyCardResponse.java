/*
 * Gson model of a loyalty card reply holding a code plus creation and expiry dates. It has value
 * equality over all three fields, so two replies compare and hash alike when every field matches,
 * nulls included.
 */
package app.user.model2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyCardResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("expired_at")
    private Date expiredAt;

    public final String getCode() {
        return this.code;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final Date getExpiredAt() {
        return this.expiredAt;
    }

    /**
     * Compares code, then expiry, then creation date. Intrinsics.areEqual treats two nulls as
     * equal, so two replies with all fields absent are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyCardResponse)) {
            return false;
        }
        LoyaltyCardResponse loyaltyCardResponse = (LoyaltyCardResponse) obj;
        if (!Intrinsics.areEqual(this.code, loyaltyCardResponse.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiredAt, loyaltyCardResponse.expiredAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.createdAt, loyaltyCardResponse.createdAt);
    }

    /**
     * Folds the three hashes as (code * 31 + expiry) * 31 + creation, with 0 for any null field.
     * For example, all fields null gives 0, and only the code set gives the code's hash times 961.
     */
    @Override
    public int hashCode() {
        String str = this.code;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Date date = this.expiredAt;
        int hashCode2 = (hashCode + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.createdAt;
        if (date2 != null) {
            i = date2.hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * Prints expiry before creation, in the same order equals checks them, and shows "null" for
     * absent fields.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoyaltyCardResponse(code=");
        sb.append((Object) this.code);
        sb.append(", expiredAt=");
        sb.append(this.expiredAt);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(')');
        return sb.toString();
    }
}
