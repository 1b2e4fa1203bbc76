/*
 * Carries the body posted for a QR code; Gson writes userId under the user_id key and code under
 * number, and a null code is rejected.
 */
package app.qr.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class QrRequest {

    @SerializedName("user_id")
    private final long userId;

    @SerializedName("number")
    private final String code;

    public QrRequest(long userId, String code) {
        Intrinsics.checkNotNullParameter(code, "code");

        this.userId = userId;
        this.code = code;
    }
}
