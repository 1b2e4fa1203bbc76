/*
 * Builds the update request for UserRepositoryImpl.saveUser from a domain User. It turns absent
 * values into empty strings, the avatar Bitmap into Base64 PNG text and the Gender into a
 * one-letter code. It reads the User given to its constructor, not the item passed to apply, and
 * in saveUser both are the same object.
 */
package app.user.repository2;

import android.graphics.Bitmap;
import android.util.Base64;

import io.reactivex.functions.Function;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

import app.user.model.Gender;
import app.user.model.User;
import app.user.model2.UserUpdateRequest;

public final class UserUpdateMapper implements Function {
    public final User user;

    public UserUpdateMapper(User user) {
        this.user = user;
    }

    @Override
    public final Object apply(Object obj) {
        String genderCode;
        User user = this.user;
        User item = (User) obj;
        Intrinsics.checkNotNullParameter(user, "$user");
        Intrinsics.checkNotNullParameter(item, "it");
        Intrinsics.checkNotNullParameter(user, "<this>");
        long userId = user.getUserId();
        String name = user.getName();
        // Every null text field is replaced by this empty string, because the UserUpdateRequest
        // constructor throws on null arguments.
        String str = "";
        if (name == null) {
            name = str;
        }
        String surname = user.getSurname();
        if (surname == null) {
            surname = str;
        }
        String birthday = user.getBirthday();
        if (birthday == null) {
            birthday = str;
        }
        String phone = user.getPhone();
        if (phone == null) {
            phone = str;
        }
        String email = user.getEmail();
        if (email == null) {
            email = str;
        }
        Bitmap bitmap = user.getAvatar();
        // No bitmap gives an empty avatar string, which UserResponseMapper later reads back as no
        // avatar.
        String avatar = str;
        if (bitmap != null) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            // Base64.DEFAULT inserts line breaks into long output. The text has no prefix, so the
            // reading side decodes it whole.
            String encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(outputStream.toByteArray(), Base64.DEFAULT)");
            avatar = encodeToString;
        }
        Gender gender = user.getGender();
        if (gender == null) {
            genderCode = str;
        } else {
            // Only MALE and FEMALE get letters. UNDEFINED or any other value sends an empty code,
            // which UserResponseMapper reads back as UNDEFINED.
            switch (gender) {
                case MALE:
                    genderCode = "M";
                    break;
                case FEMALE:
                    genderCode = "F";
                    break;
                default:
                    genderCode = str;
                    break;
            }
        }
        return new UserUpdateRequest(name, surname, phone, birthday, email, avatar, userId, genderCode);
    }
}
