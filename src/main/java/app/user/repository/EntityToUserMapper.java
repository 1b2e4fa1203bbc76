/*
 * Converts a stored UserEntity back into a User on the read path of UserRepositoryImpl.getUser.
 * Plain fields are copied over, the avatar bytes are decoded into a Bitmap, and the stored gender
 * integer becomes a Gender constant again, undoing what UserToEntityCallable does on write.
 */
package app.user.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.functions.Function;

import app.user.entity.UserEntity;
import app.user.model.Gender;
import app.user.model.User;

public final class EntityToUserMapper implements Function < UserEntity, User > {
    public final UserRepositoryImpl repository;

    public EntityToUserMapper(UserRepositoryImpl userRepositoryImpl) {
        this.repository = userRepositoryImpl;
    }

    @Override public final User apply(UserEntity userEntity) {
        long id = userEntity.id;
        String name = userEntity.name;
        String surname = userEntity.surname;
        String phone = userEntity.phone;
        String birthday = userEntity.birthday;
        String email = userEntity.email;
        byte[] avatar = userEntity.avatar;
        Bitmap bitmap;
        if (avatar == null) {
            bitmap = null;
        } else {
            // decodeByteArray reads the whole array; BitmapFactory returns null for bytes it
            // cannot decode, so unreadable avatar data also ends up as no avatar.
            bitmap = BitmapFactory.decodeByteArray(avatar, 0, avatar.length);
        }
        Integer balance = userEntity.balance;
        Integer bonusBalance = userEntity.bonusBalance;
        String numDiscountCard = userEntity.numDiscountCard;
        String gradeName = userEntity.gradeName;
        Integer courseBonus = userEntity.courseBonus;
        Integer courseRub = userEntity.courseRub;
        Integer toNextGrade = userEntity.toNextGrade;
        // Gender is stored as its ordinal; a missing value maps to UNDEFINED
        Gender[] genders = Gender.values();
        Integer genderOrdinal = userEntity.gender;
        // For example, a stored 1 selects Gender.values()[1]; the stored value must lie within the
        // enum's range, and reordering Gender constants changes what existing rows mean.
        Gender gender = genders[genderOrdinal == null ? Gender.UNDEFINED.ordinal() : genderOrdinal.intValue()];
        return new User(id, name, surname, phone, birthday, email, bitmap, balance, bonusBalance,
            numDiscountCard, gradeName, courseBonus, courseRub, toNextGrade, gender);
    }
}
