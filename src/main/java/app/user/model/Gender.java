/*
 * Gender values that Gson maps to and from the names M and F, with UNDEFINED under its own name;
 * each carries a string resource id returned by getValue.
 */
package app.user.model;

import com.google.gson.annotations.SerializedName;

import su.ralrotro.android.R;

public enum Gender {
    @SerializedName("M") MALE(R.string.profile_gender_male),
    @SerializedName("F") FEMALE(R.string.profile_gender_female),
    @SerializedName("") UNDEFINED(R.string.profile_gender_undefined);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
