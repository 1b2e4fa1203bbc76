/*
 * Gson-serialized login body whose constructor mask bits swap arguments for defaults.
 */
package app.domain.auth.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest {
    @SerializedName("authorization_type")
    private final LoginType type;
    @SerializedName("password")
    private final String password;
    @SerializedName("login")
    private final String phone;

    public LoginRequest() {
        // Mask 7 sets all three bits: phone becomes an empty string, type becomes PHONE and
        // password becomes null.
        this(null, null, null, 7);
    }


    public LoginRequest(String phone, LoginType type, String password, int mask) {
        // Bit 1 replaces the phone with an empty string; without it, a null phone fails the check
        // below.
        if ((mask & 1) != 0) {
            phone = "";
        }
        // Bit 2 gives type PHONE; otherwise the type argument is used.
        LoginType loginType = (mask & 2) != 0 ? LoginType.PHONE : type;
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(loginType, "type");
        // Bit 4 sets the password to null, the one field allowed to stay null; it has no getter.
        String resolvedPassword = (mask & 4) != 0 ? null : password;
        this.phone = phone;
        this.type = loginType;
        this.password = resolvedPassword;
    }

    public final String getPhone() {
        return phone;
    }

    public final LoginType getType() {
        return type;
    }

    public enum LoginType {
        @SerializedName("PHONE")
        PHONE
    }
}
