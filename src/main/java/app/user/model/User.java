/*
 * Immutable value of fifteen user fields, with value equality over all of them. The full
 * constructor sets every field, and the mask constructor nulls each field whose bit is set, or
 * zeroes the id. copy works the other way round: where a bit is set, it keeps the user's own
 * value. The second set of getters gives other names for the same fields. writeToParcel and
 * CREATOR write and read the fields in one fixed order, with an int flag in front of the avatar
 * and the gender so that null survives the round trip.
 */
package app.user.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The signed-in client with the loyalty card data (user_id, name, ..., gender of UserResponse).
 * Parcelable, so it can travel as a fragment argument; the avatar is a decoded bitmap.
 */
public final class User implements Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; a swapped or missing read shifts every
     * later field, which corrupts the User or throws.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            String name = parcel.readString();
            String surname = parcel.readString();
            String phone = parcel.readString();
            String birthday = parcel.readString();
            String email = parcel.readString();
            // A 0 flag means no bitmap was written, so nothing more is read for the avatar; any
            // other value is followed by a Bitmap read.
            Bitmap avatar = parcel.readInt() == 0 ? null : Bitmap.CREATOR.createFromParcel(parcel);
            // readValue pairs with writeValue, which writes a type marker before the value, so a
            // null Integer comes back as null.
            Integer balance = (Integer) parcel.readValue(Integer.class.getClassLoader());
            Integer bonusBalance = (Integer) parcel.readValue(Integer.class.getClassLoader());
            String numDiscountCard = parcel.readString();
            String gradeName = parcel.readString();
            Integer courseBonus = (Integer) parcel.readValue(Integer.class.getClassLoader());
            Integer courseRub = (Integer) parcel.readValue(Integer.class.getClassLoader());
            Integer toNextGrade = (Integer) parcel.readValue(Integer.class.getClassLoader());
            // Gender travels by constant name; valueOf throws IllegalArgumentException if the name
            // matches no constant.
            Gender gender = parcel.readInt() == 0 ? null : Gender.valueOf(parcel.readString());
            return new User(id, name, surname, phone, birthday, email, avatar, balance, bonusBalance,
                numDiscountCard, gradeName, courseBonus, courseRub, toNextGrade, gender);
        }

        // Returns an array of nulls for the Parcel machinery to fill.
        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Every field is final and is set only in the primary constructor, so changing a value means
     * building a new User, for example through copy.
     */
    private final long id;
    private final String name;
    private final String surname;
    private final String phone;
    private final String birthday;
    private final String email;
    /**
     * The avatar is a decoded Bitmap rather than bytes, so it is parcelled through Bitmap's own
     * writer.
     */
    private final Bitmap avatar;
    /**
     * The balance and loyalty figures are boxed and may be null; unboxing a null one throws
     * NullPointerException.
     */
    private final Integer balance;
    private final Integer bonusBalance;
    private final String numDiscountCard;
    private final String gradeName;
    private final Integer courseBonus;
    private final Integer courseRub;
    private final Integer toNextGrade;
    private final Gender gender;

    public User(long id, String name, String surname, String phone, String birthday, String email,
            Bitmap avatar, Integer balance, Integer bonusBalance, String numDiscountCard, String gradeName,
            Integer courseBonus, Integer courseRub, Integer toNextGrade, Gender gender) {
        this.id = id;
        this.name = name;
        this.surname = surname;
        this.phone = phone;
        this.birthday = birthday;
        this.email = email;
        this.avatar = avatar;
        this.balance = balance;
        this.bonusBalance = bonusBalance;
        this.numDiscountCard = numDiscountCard;
        this.gradeName = gradeName;
        this.courseBonus = courseBonus;
        this.courseRub = courseRub;
        this.toNextGrade = toNextGrade;
        this.gender = gender;
    }

    /**
     * The constructor with defaults: each set bit of the mask (bit 0 = id ... bit 14 = gender)
     * takes the default value (0 for the id, null otherwise) instead of the given one.
     */
    public User(long id, String name, String surname, String phone, String birthday, String email,
            Bitmap avatar, Integer balance, Integer bonusBalance, String numDiscountCard, String gradeName,
            Integer courseBonus, Integer courseRub, Integer toNextGrade, Gender gender, int mask) {
        // Example: mask 6 sets bits 1 and 2, so name and surname become null and every other
        // argument is kept; mask 1 turns the id into 0.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : surname,
            (mask & 8) != 0 ? null : phone, (mask & 16) != 0 ? null : birthday, (mask & 32) != 0 ? null : email,
            (mask & 64) != 0 ? null : avatar, (mask & 128) != 0 ? null : balance,
            (mask & 256) != 0 ? null : bonusBalance, (mask & 512) != 0 ? null : numDiscountCard,
            (mask & 1024) != 0 ? null : gradeName, (mask & 2048) != 0 ? null : courseBonus,
            (mask & 4096) != 0 ? null : courseRub, (mask & 8192) != 0 ? null : toNextGrade,
            (mask & 16384) != 0 ? null : gender);
    }

    /**
     * Copy with changed fields: each set bit of the mask (bit 0 = id ... bit 14 = gender) keeps the
     * user's own value instead of the given one.
     */
    public static User copy(User user, long id, String name, String surname, String phone, String birthday,
            String email, Bitmap avatar, Integer balance, Integer bonusBalance, String numDiscountCard,
            String gradeName, Integer courseBonus, Integer courseRub, Integer toNextGrade, Gender gender, int mask) {
        // Example: to change only the email, pass mask 32767 minus 32, that is 32735, which keeps
        // the other fourteen fields from the user. Mask 0 takes every given argument and ignores
        // the source user.
        return new User((mask & 1) != 0 ? user.id : id, (mask & 2) != 0 ? user.name : name,
            (mask & 4) != 0 ? user.surname : surname, (mask & 8) != 0 ? user.phone : phone,
            (mask & 16) != 0 ? user.birthday : birthday, (mask & 32) != 0 ? user.email : email,
            (mask & 64) != 0 ? user.avatar : avatar, (mask & 128) != 0 ? user.balance : balance,
            (mask & 256) != 0 ? user.bonusBalance : bonusBalance,
            (mask & 512) != 0 ? user.numDiscountCard : numDiscountCard,
            (mask & 1024) != 0 ? user.gradeName : gradeName, (mask & 2048) != 0 ? user.courseBonus : courseBonus,
            (mask & 4096) != 0 ? user.courseRub : courseRub, (mask & 8192) != 0 ? user.toNextGrade : toNextGrade,
            (mask & 16384) != 0 ? user.gender : gender);
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getSurname() {
        return surname;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getBirthday() {
        return birthday;
    }

    public final String getEmail() {
        return email;
    }

    public final Bitmap getAvatar() {
        return avatar;
    }

    public final Integer getBalance() {
        return balance;
    }

    public final Integer getBonusBalance() {
        return bonusBalance;
    }

    public final String getNumDiscountCard() {
        return numDiscountCard;
    }

    public final String getGradeName() {
        return gradeName;
    }

    public final Integer getCourseBonus() {
        return courseBonus;
    }

    public final Integer getCourseRub() {
        return courseRub;
    }

    public final Integer getToNextGrade() {
        return toNextGrade;
    }

    public final Gender getGender() {
        return gender;
    }

    /**
     * The loyalty card names of the fields: the card number, the grade (status), the points
     * (bonus balance) and the holder's first and last name.
     */
    public final String getCardNumber() {
        return numDiscountCard;
    }

    public final String getStatus() {
        return gradeName;
    }

    public final Integer getPoints() {
        return bonusBalance;
    }

    public final String getFirstName() {
        return name;
    }

    public final String getLastName() {
        return surname;
    }

    /**
     * getUserId and getBirthDate are further aliases, of id and birthday.
     */
    public final long getUserId() {
        return id;
    }

    public final String getBirthDate() {
        return birthday;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here is the format that CREATOR reads back; a new field must go in at
        // the same position in both.
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeString(surname);
        parcel.writeString(phone);
        parcel.writeString(birthday);
        parcel.writeString(email);
        // The 0/1 flag tells CREATOR whether a Bitmap follows.
        if (avatar == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            avatar.writeToParcel(parcel, flags);
        }
        parcel.writeValue(balance);
        parcel.writeValue(bonusBalance);
        parcel.writeString(numDiscountCard);
        parcel.writeString(gradeName);
        parcel.writeValue(courseBonus);
        parcel.writeValue(courseRub);
        parcel.writeValue(toNextGrade);
        // Gender is written by name rather than ordinal, so reordering the enum constants does not
        // change what a parcel reads back.
        if (gender == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(gender.name());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        // Compares field by field: gender uses == because each enum constant is a single instance,
        // and Objects.equals treats two nulls as equal.
        User user = (User) other;
        return id == user.id && Objects.equals(name, user.name) && Objects.equals(surname, user.surname)
            && Objects.equals(phone, user.phone) && Objects.equals(birthday, user.birthday)
            && Objects.equals(email, user.email) && Objects.equals(avatar, user.avatar)
            && Objects.equals(balance, user.balance) && Objects.equals(bonusBalance, user.bonusBalance)
            && Objects.equals(numDiscountCard, user.numDiscountCard) && Objects.equals(gradeName, user.gradeName)
            && Objects.equals(courseBonus, user.courseBonus) && Objects.equals(courseRub, user.courseRub)
            && Objects.equals(toNextGrade, user.toNextGrade) && gender == user.gender;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal users produce equal hashes.
        return Objects.hash(id, name, surname, phone, birthday, email, avatar, balance, bonusBalance,
            numDiscountCard, gradeName, courseBonus, courseRub, toNextGrade, gender);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, including the avatar through its own toString.
        return "User(id=" + id + ", name=" + name + ", surname=" + surname + ", phone=" + phone + ", birthday="
            + birthday + ", email=" + email + ", avatar=" + avatar + ", balance=" + balance + ", bonusBalance="
            + bonusBalance + ", numDiscountCard=" + numDiscountCard + ", gradeName=" + gradeName
            + ", courseBonus=" + courseBonus + ", courseRub=" + courseRub + ", toNextGrade=" + toNextGrade
            + ", gender=" + gender + ")";
    }
}
