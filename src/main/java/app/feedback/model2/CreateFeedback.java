package app.feedback.model2;

import android.graphics.Bitmap;

import d.h.e.b0.b;

import java.util.List;
import java.util.Objects;

import o.k.h_2;
import o.n.c.i_2;

/**
 * Immutable request body; the annotated names are the wire keys, so renaming a field leaves the
 * payload unchanged but editing an annotation value does not.
 */
final public class CreateFeedback
{
@b(value="user_id")
private final long userId;
@b(value="type")
private final String type;
@b(value="email")
private final String email;
@b(value="phone")
private final String phone;
@b(value="review")
private final String review;
@b(value="photo")
private final List<Bitmap> photo;
public static CreateFeedback copy$default(CreateFeedback source, long userId, String type, String email, String phone, String review, List photo, int mask)
{
// A set mask bit keeps the source's value for that field; bit 1 is userId, up to bit 32 for photo.
if ((mask & 1) != 0) userId = source.userId;
if ((mask & 2) != 0) type = source.type;
if ((mask & 4) != 0) email = source.email;
if ((mask & 8) != 0) phone = source.phone;
if ((mask & 16) != 0) review = source.review;
if ((mask & 32) != 0) photo = source.photo;
// The null check on source comes after the reads above, so a null source with any mask bit set
// fails on field access first.
Objects.requireNonNull(source);
i_2.e(type, "type");
i_2.e(email, "email");
i_2.e(phone, "phone");
i_2.e(review, "review");
i_2.e(photo, "photo");
return new CreateFeedback(userId, type, email, phone, review, photo);
}
public CreateFeedback()
{
// Mask 63 sets all six bits, so every field takes its default: id 0, empty strings and h_2.a_4 for
// photo.
this(0L, null, null, null, null, null, 63);
}
public CreateFeedback(long userId, String type, String email, String phone, String review, List<Bitmap> photo)
{
i_2.e(type, "type");
i_2.e(email, "email");
i_2.e(phone, "phone");
i_2.e(review, "review");
i_2.e(photo, "photo");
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
// The bit order here matches copy$default, so the same mask value selects the same fields in both.
this((mask & 1) != 0 ? 0L : userId,
(mask & 2) != 0 ? "" : type,
(mask & 4) != 0 ? "" : email,
(mask & 8) != 0 ? "" : phone,
(mask & 16) != 0 ? "" : review,
(mask & 32) != 0 ? h_2.a_4 : photo);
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
if (!i_2.a(this.type, other.type)) {
return false;
}
if (!i_2.a(email, other.email)) {
return false;
}
if (!i_2.a(phone, other.phone)) {
return false;
}
if (!i_2.a(review, other.review)) {
return false;
}
if (!i_2.a(photo, other.photo)) {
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
// Folding the high 32 bits into the low ones keeps ids that differ only above bit 31 from hashing
// alike.
long id = this.userId;
long folded = id ^ id >>> 32;
int idHash = (int)folded;
int hash = d.b.a.a.a.m(this.review, d.b.a.a.a.m(this.phone, d.b.a.a.a.m(this.email, d.b.a.a.a.m(this.type, idHash * 31, 31), 31), 31), 31);
// Photo is added last without a further multiply, so the field order in this chain must stay in
// step with equals.
return hash + this.photo.hashCode();
}
@Override
public String toString()
{
StringBuilder builder = d.b.a.a.a.r("CreateFeedback(userId=");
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
return d.b.a.a.a.p(builder, this.photo, ')');
}
}
