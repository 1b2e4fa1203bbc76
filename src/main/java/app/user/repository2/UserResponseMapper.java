/*
 * Converts a parsed profile reply into the domain User. Text and numeric fields pass through
 * unchanged, the avatar text is Base64-decoded into a Bitmap, and the gender letter becomes a
 * Gender value. UserRepositoryImpl.getUser uses it as a stateless singleton after
 * handleApiResponse.
 */
package app.user.repository2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.user.model.Gender;
import app.user.model.User;
import app.user.model2.UserResponse;

public final class UserResponseMapper implements Function {
    public static final UserResponseMapper INSTANCE = new UserResponseMapper();

    @Override
    public final Object apply(Object obj) {
        Bitmap bitmap;
        Gender gender;
        UserResponse userResponse = (UserResponse) obj;
        Intrinsics.checkNotNullParameter(userResponse, "it");
        Intrinsics.checkNotNullParameter(userResponse, "<this>");
        long userId = userResponse.getUserId();
        String name = userResponse.getName();
        String surname = userResponse.getSurname();
        String phone = userResponse.getPhone();
        String birthday = userResponse.getBirthday();
        String email = userResponse.getEmail();
        String avatar = userResponse.getAvatar();
        // An empty avatar string counts as no avatar, so no decoding is attempted and the bitmap
        // stays null.
        if (!(avatar.length() > 0)) {
            avatar = null;
        }
        if (avatar == null) {
            bitmap = null;
        } else {
            Intrinsics.checkNotNullParameter(avatar, "string");
            try {
                // keep only what follows the first comma, if there is one
                int commaIndex = avatar.indexOf(",");
                // For example, "data:image/png;base64,<payload>" is cut down to "<payload>". Text
                // with no comma is decoded whole.
                if (commaIndex != -1) {
                    avatar = avatar.substring(commaIndex + 1);
                }
                byte[] bytes = Base64.decode(avatar, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception unused) {
                bitmap = null;
            }
        }
        Integer balance = userResponse.getBalance();
        Integer bonusBalance = userResponse.getBonusBalance();
        String numDiscountCard = userResponse.getNumDiscountCard();
        String gradeName = userResponse.getGradeName();
        String gender2 = userResponse.getGender();
        Integer courseBonus = userResponse.getCourseBonus();
        Integer courseRub = userResponse.getCourseRub();
        Integer toNextGrade = userResponse.getToNextGrade();
        // Exact, case-sensitive match: "M" gives MALE, "F" gives FEMALE, and anything else, null
        // included, gives UNDEFINED.
        if (Intrinsics.areEqual(gender2, "M")) {
            gender = Gender.MALE;
        } else {
            gender = Intrinsics.areEqual(gender2, "F") ? Gender.FEMALE : Gender.UNDEFINED;
        }
        return new User(userId, name, surname, phone, birthday, email, bitmap, balance, bonusBalance, numDiscountCard, gradeName, courseBonus, courseRub, toNextGrade, gender);
    }
}
