/*
 * Immutable registration payload whose fields Gson serializes under the JSON keys given in the
 * SerializedName annotations; a bitmask constructor fills in defaults for the arguments a caller
 * leaves unset.
 */
package app.registration.model;

import app.user.model.Gender;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationRequest {
    @SerializedName("birthday")
    private final String birthday;
    @SerializedName("gender")
    private final Gender gender;
    @SerializedName("issue_card")
    private final boolean issueCard;
    @SerializedName("name")
    private final String name;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("surname")
    private final String surname;
    @SerializedName("type_authorization")
    private final AuthorizationType type;

    /**
     * This is the only value, and Gson writes it as the string PHONE under type_authorization.
     */
    public enum AuthorizationType {
        @SerializedName("PHONE") PHONE
    }

    // Each set bit of mask replaces the matching argument with its default value
    public RegistrationRequest(String phone, String name, String surname, String birthday, Gender gender, AuthorizationType type, boolean issueCard, int mask) {
        if ((mask & 1) != 0) {
            phone = "";
        }
        if ((mask & 2) != 0) {
            name = "";
        }
        if ((mask & 4) != 0) {
            surname = "";
        }
        if ((mask & 8) != 0) {
            birthday = "";
        }
        // The type is copied to a local so that a masked-out value can be replaced before its null
        // check.
        AuthorizationType resolvedType = type;
        if ((mask & 0x10) != 0) {
            gender = null;
        }
        if ((mask & 0x20) != 0) {
            resolvedType = AuthorizationType.PHONE;
        }
        // The checks run after defaults are applied, so a null string or type passed with its bit
        // clear throws; gender is never checked and may stay null.
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(resolvedType, "type");
        // Bit 0x40 forces true, so with that bit set a caller cannot get false.
        boolean resolvedIssueCard = (mask & 0x40) != 0 ? true : issueCard;
        this.phone = phone;
        this.name = name;
        this.surname = surname;
        this.birthday = birthday;
        this.gender = gender;
        this.type = resolvedType;
        this.issueCard = resolvedIssueCard;
    }

    public RegistrationRequest() {
        // 127 is 0x7F, which sets all seven bits and gives empty phone, name, surname and
        // birthday, a null gender, the PHONE type and issueCard true.
        this(null, null, null, null, null, null, false, 127);
    }
}
