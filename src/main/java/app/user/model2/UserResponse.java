/*
 * Gson model of a user profile reply with read-only getters, which UserResponseMapper turns into
 * the domain User. Boxed Integer fields stay null when their key is absent from the JSON.
 */
package app.user.model2;

import com.google.gson.annotations.SerializedName;

public final class UserResponse {
    /**
     * Base64 image text, possibly behind a prefix ending in a comma. UserResponseMapper drops
     * everything up to and including the first comma before decoding, and treats an empty string
     * as no avatar.
     */
    @SerializedName("client_photo")
    private String avatar;
    @SerializedName("balance")
    private Integer balance;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("bonus_balance")
    private Integer bonusBalance;
    @SerializedName("course_bonus")
    private Integer courseBonus;
    @SerializedName("course_rub")
    private Integer courseRub;
    @SerializedName("email")
    private String email;
    /**
     * UserResponseMapper maps exactly "M" and "F" to male and female. Any other value, including
     * lowercase letters or null, becomes undefined.
     */
    @SerializedName("gender")
    private String gender;
    @SerializedName("grade_name")
    private String gradeName;
    @SerializedName("name")
    private String name;
    @SerializedName("num_discount_card")
    private String numDiscountCard;
    @SerializedName("phone")
    private String phone;
    @SerializedName("surname")
    private String surname;
    @SerializedName("to_next_grade")
    private Integer toNextGrade;
    /**
     * A primitive, so a reply without "user_id" leaves the default 0 here rather than null, unlike
     * the boxed numeric fields above.
     */
    @SerializedName("user_id")
    private long userId;

    public final String getAvatar() {
        return this.avatar;
    }

    public final Integer getBalance() {
        return this.balance;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final Integer getBonusBalance() {
        return this.bonusBalance;
    }

    public final Integer getCourseBonus() {
        return this.courseBonus;
    }

    public final Integer getCourseRub() {
        return this.courseRub;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getGradeName() {
        return this.gradeName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumDiscountCard() {
        return this.numDiscountCard;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final Integer getToNextGrade() {
        return this.toNextGrade;
    }

    public final long getUserId() {
        return this.userId;
    }
}
