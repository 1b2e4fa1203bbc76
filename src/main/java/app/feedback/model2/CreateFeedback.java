/*
 * Holds one immutable feedback submission (user id, type, email, phone, review text and attached
 * bitmaps), with each field bound to a JSON key through Gson's SerializedName. Every construction
 * path ends in the six-argument constructor, which rejects null for each reference field, so the
 * getters, equals, hashCode and toString dereference fields without their own null checks.
 * copy$default and the masked constructor use the same bit layout, bit 1 for userId up to bit 32
 * for photo. Each bit chooses, per field, between the passed value and either the source's value
 * or a default.
 */
package app.feedback.model2;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

final public class CreateFeedback
{
@SerializedName(value="user_id")
private final long userId;
@SerializedName(value="type")
private final String type;
@SerializedName(value="email")
private final String email;
@SerializedName(value="phone")
private final String phone;
@SerializedName(value="review")
private final String review;
@SerializedName(value="photo")
private final List<Bitmap> photo;
/**
 * Builds a copy in which each set mask bit takes that field from source instead of the argument;
 * for example mask 6 (bits 2 and 4) keeps source's type and email and uses the passed userId,
 * phone, review and photo.
 */
public static CreateFeedback copy$default(CreateFeedback source, long userId, String type, String email, String phone, String review, List photo, int mask)
{
if ((mask & 1) != 0) userId = source.userId;
if ((mask & 2) != 0) type = source.type;
if ((mask & 4) != 0) email = source.email;
if ((mask & 8) != 0) phone = source.phone;
if ((mask & 16) != 0) review = source.review;
if ((mask & 32) != 0) photo = source.photo;
Objects.requireNonNull(source);
// Checked after substitution, so a null argument is only rejected when its mask bit is clear; a
// set bit replaces it with source's already non-null value.
Intrinsics.checkNotNullParameter(type, "type");
Intrinsics.checkNotNullParameter(email, "email");
Intrinsics.checkNotNullParameter(phone, "phone");
Intrinsics.checkNotNullParameter(review, "review");
Intrinsics.checkNotNullParameter(photo, "photo");
return new CreateFeedback(userId, type, email, phone, review, photo);
}
public CreateFeedback()
{
// Mask 63 sets all six bits, so every field takes its default: id 0, empty strings and EmptyList.INSTANCE for
// photo.
this(0L, null, null, null, null, null, 63);
}
public CreateFeedback(long userId, String type, String email, String phone, String review, List<Bitmap> photo)
{
Intrinsics.checkNotNullParameter(type, "type");
Intrinsics.checkNotNullParameter(email, "email");
Intrinsics.checkNotNullParameter(phone, "phone");
Intrinsics.checkNotNullParameter(review, "review");
Intrinsics.checkNotNullParameter(photo, "photo");
this.userId = userId;
this.type = type;
this.email = email;
this.phone = phone;
this.review = review;
this.photo = photo;
}
// Each set bit in the mask replaces the matching argument with its default value.
public CreateFeedback(long userId, String type, String email, String phone, String review, List photo, int mask)
{
// Example: mask 40 (bits 8 and 32) gives phone "" and an empty photo list while keeping the other
// passed values, and the delegated constructor then null-checks the result.
this((mask & 1) != 0 ? 0L : userId,
(mask & 2) != 0 ? "" : type,
(mask & 4) != 0 ? "" : email,
(mask & 8) != 0 ? "" : phone,
(mask & 16) != 0 ? "" : review,
(mask & 32) != 0 ? EmptyList.INSTANCE : photo);
}
public final String getEmail()
{
return email;
}
public final String getPhone()
{
return phone;
}
public final List<Bitmap> getPhoto()
{
return photo;
}
public final String getReview()
{
return review;
}
@Override
public boolean equals(Object object)
{
// Compares every field, longs with != and references with Intrinsics.areEqual, which tolerates
// null; the first mismatch returns false.
if (this == object) {
return true;
}
if (!(object instanceof CreateFeedback)) {
return false;
}
CreateFeedback other = (CreateFeedback)object;
if (this.userId != other.userId) {
return false;
}
if (!Intrinsics.areEqual(this.type, other.type)) {
return false;
}
if (!Intrinsics.areEqual(email, other.email)) {
return false;
}
if (!Intrinsics.areEqual(phone, other.phone)) {
return false;
}
if (!Intrinsics.areEqual(review, other.review)) {
return false;
}
if (!Intrinsics.areEqual(photo, other.photo)) {
return false;
}
return true;
}
public final String getType()
{
return type;
}
public final long getUserId()
{
return userId;
}
@Override
public int hashCode()
{
long id = this.userId;
// XORs the high 32 bits onto the low ones so that, after the cast, the upper half of the id still
// affects the hash; id 1 gives 1.
long folded = id ^ id >>> 32;
int idHash = (int)folded;
// Runs the hash*31 + next chain over type, email, phone and review in the same order equals
// compares them, then adds photo last, so equal objects get equal hashes.
int hash = (this.review.hashCode() + (this.phone.hashCode() + (this.email.hashCode() + (this.type.hashCode() + idHash * 31) * 31) * 31) * 31) * 31;
return hash + this.photo.hashCode();
}
@Override
public String toString()
{
StringBuilder builder = new StringBuilder("CreateFeedback(userId=");
builder.append(this.userId);
builder.append(", type=");
builder.append(this.type);
builder.append(", email=");
builder.append(this.email);
builder.append(", phone=");
builder.append(this.phone);
builder.append(", review=");
builder.append(this.review);
builder.append(", photo=");
return builder.append(this.photo).append(')').toString();
}
}
