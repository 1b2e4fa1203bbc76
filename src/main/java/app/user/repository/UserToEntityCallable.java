/*
 * Converts a User into the UserEntity that UserDao stores, run lazily by
 * UserRepositoryImpl.cacheUser inside Single.fromCallable. Plain fields are copied as they are.
 * The avatar Bitmap becomes a byte array and the Gender becomes its ordinal, the two forms
 * EntityToUserMapper reverses on read.
 */
package app.user.repository;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

import app.user.entity.UserEntity;
import app.user.model.Gender;
import app.user.model.User;

public final class UserToEntityCallable implements Callable < UserEntity > {
    public final UserRepositoryImpl repository;

    public final User user;

    public UserToEntityCallable(UserRepositoryImpl userRepositoryImpl, User user) {
        this.repository = userRepositoryImpl;
        this.user = user;
    }

    @Override public final UserEntity call() {
        User user = this.user;
        long id = user.getId();
        String name = user.getName();
        String surname = user.getSurname();
        String phone = user.getPhone();
        String birthday = user.getBirthday();
        String email = user.getEmail();
        // The avatar is stored as PNG bytes
        Bitmap bitmap = user.getAvatar();
        byte[] avatar;
        if (bitmap == null) {
            avatar = null;
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 has no effect and the decoded avatar
            // keeps its pixels; compression happens on the subscribing thread.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            avatar = stream.toByteArray();
        }
        Integer balance = user.getBalance();
        Integer bonusBalance = user.getBonusBalance();
        String numDiscountCard = user.getNumDiscountCard();
        String gradeName = user.getGradeName();
        Integer courseBonus = user.getCourseBonus();
        Integer courseRub = user.getCourseRub();
        Integer toNextGrade = user.getToNextGrade();
        Gender gender = user.getGender();
        // A null gender is stored as null, which reads back as UNDEFINED rather than null;
        // otherwise the ordinal is stored, so the first constant becomes 0.
        Integer genderOrdinal = gender == null ? null : Integer.valueOf(gender.ordinal());
        return new UserEntity(id, name, surname, phone, birthday, email, avatar, balance, bonusBalance,
            numDiscountCard, gradeName, courseBonus, courseRub, toNextGrade, genderOrdinal);
    }
}
