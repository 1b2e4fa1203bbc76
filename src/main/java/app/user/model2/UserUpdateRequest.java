/*
 * Gson body for a profile update, built by UserUpdateMapper from a domain User and sent by
 * UpdateUserFunction through the loyalty service. Its JSON keys are a subset of those read into
 * UserResponse, so each value uses the same name in both directions.
 */
package app.user.model2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserUpdateRequest {
    @SerializedName("name")
    private final String name;
    @SerializedName("surname")
    private final String surname;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("birthday")
    private final String birthday;
    @SerializedName("email")
    private final String email;
    @SerializedName("client_photo")
    private final String avatar;
    @SerializedName("user_id")
    private final long userId;
    @SerializedName("gender")
    private final String gender;

    /**
     * Each String argument is checked through Intrinsics, and a null throws before any field is
     * assigned. UserUpdateMapper substitutes empty strings for absent values so that these checks
     * pass.
     */
    public UserUpdateRequest(String name, String surname, String phone, String birthday, String email, String avatar, long userId, String gender) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(gender, "gender");
        this.name = name;
        this.surname = surname;
        this.phone = phone;
        this.birthday = birthday;
        this.email = email;
        this.avatar = avatar;
        this.userId = userId;
        this.gender = gender;
    }
}
