/*
 * Immutable storage form of a user: fifteen public final fields, each set once by the constructor.
 * It has no equals of its own, so two entities compare by identity.
 */
package app.user.entity;

/**
 * A row of the `user` table (see UserDaoImpl); the avatar is stored as PNG bytes and the gender as
 * its ordinal.
 */
public final class UserEntity {
    /**
     * The id is a primitive long and cannot be null, while every Integer and String field can.
     */
    public final long id;
    public final String name;
    public final String surname;
    public final String phone;
    public final String birthday;
    public final String email;
    /**
     * The constructor stores the caller's array itself, so later changes to that array show
     * through this field.
     */
    public final byte[] avatar;
    public final Integer balance;
    public final Integer bonusBalance;
    public final String numDiscountCard;
    public final String gradeName;
    public final Integer courseBonus;
    public final Integer courseRub;
    public final Integer toNextGrade;
    public final Integer gender;

    public UserEntity(long id, String name, String surname, String phone, String birthday, String email,
            byte[] avatar, Integer balance, Integer bonusBalance, String numDiscountCard, String gradeName,
            Integer courseBonus, Integer courseRub, Integer toNextGrade, Integer gender) {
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
}
