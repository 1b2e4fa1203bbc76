/*
 * Immutable value holding the registration form fields, any of which may be null. copy builds a
 * new instance, using a bit mask to choose each field from either the source or an argument.
 * equals, hashCode and toString all work field by field over the six values.
 */
package app.signin.model;

import java.util.Objects;

import app.user.model.Gender;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registration data model.
 */
public final class UserInput {
    public final String phone;

    public final String code;

    public final String firstName;

    public final String lastName;

    public final String birthday;

    public final Gender gender;

    public UserInput() {
        // Mask 63 sets all six bits, so every field starts as null.
        this(null, null, null, null, null, null, 63);
    }

    public UserInput(
        String phone,
        String code,
        String firstName,
        String lastName,
        String birthday,
        Gender gender) {
        this.phone = phone;
        this.code = code;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthday = birthday;
        this.gender = gender;
    }

    public UserInput(
        String phone,
        String code,
        String firstName,
        String lastName,
        String birthday,
        Gender gender,
        int mask) {
        this((mask & 1) != 0 ? null : phone, (mask & 2) != 0 ? null : code, null, null, null, null);
    }

    /**
     * Copies the input; a set mask bit keeps the field of the source input.
     */
    public static UserInput copy(
        UserInput input,
        String phone,
        String code,
        String firstName,
        String lastName,
        String birthday,
        Gender gender,
        int mask
    ) {
        // Bits 1, 2, 4, 8, 16 and 32 map to phone, code, firstName, lastName, birthday and gender.
        // For example, copy(in, p, null, null, null, null, null, 62) takes p as the phone and
        // keeps the other five fields of in, while mask 0 takes every argument, nulls included.
        String newPhone = (mask & 1) != 0 ? input.phone : phone;
        String newCode = (mask & 2) != 0 ? input.code : code;
        String newFirstName = (mask & 4) != 0 ? input.firstName : firstName;
        String newLastName = (mask & 8) != 0 ? input.lastName : lastName;
        String newBirthday = (mask & 16) != 0 ? input.birthday : birthday;
        Gender newGender = (mask & 32) != 0 ? input.gender : gender;
        Objects.requireNonNull(input);
        return new UserInput(
            newPhone,
            newCode,
            newFirstName,
            newLastName,
            newBirthday,
            newGender
        );
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof UserInput)) return false;
        UserInput it = (UserInput)o;
        if(!Intrinsics.areEqual(this.phone, it.phone)) return false;
        if(!Intrinsics.areEqual(this.code, it.code)) return false;
        if(!Intrinsics.areEqual(this.firstName, it.firstName)) return false;
        if(!Intrinsics.areEqual(this.lastName, it.lastName)) return false;
        if(!Intrinsics.areEqual(this.birthday, it.birthday)) return false;
        // gender is compared with ==, by reference, while the string fields use areEqual.
        return this.gender == it.gender;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0 and each step multiplies by 31, so a lone phone hash h with
        // every other field null gives h * 31^5; int overflow simply wraps.
        int result = this.phone != null ? this.phone.hashCode() : 0;
        result = (
            31 * result + (
                this.code != null ? this.code.hashCode() : 0
            )
        );
        result = (
            31 * result + (
                this.firstName != null ? this.firstName.hashCode() : 0
            )
        );
        result = (
            31 * result + (
                this.lastName != null ? this.lastName.hashCode() : 0
            )
        );
        result = (
            31 * result + (
                this.birthday != null ? this.birthday.hashCode() : 0
            )
        );
        result = (
            31 * result + (
                this.gender != null ? this.gender.hashCode() : 0
            )
        );
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, in the form UserInput(phone=..., gender=...).
        return (
            new StringBuilder(
                "UserInput(phone="
            ).append(phone).append(", code=").append(code)
                .append(", firstName=")
                .append(firstName)
                .append(", lastName=")
                .append(lastName)
                .append(", birthday=")
                .append(birthday)
                .append(", gender=")
                .append(gender)
                .append(')')
                .toString()
        );
    }
}
