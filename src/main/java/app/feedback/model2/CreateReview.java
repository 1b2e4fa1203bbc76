/*
 * Holds one immutable place review: place, review text, an int assessment, a publish flag, a list
 * of improvement strings and the user id, each bound to a JSON key through SerializedName. The
 * constructor null-checks the three reference fields, which lets equals, hashCode and toString use
 * them directly. copy$default routes through that same constructor.
 */
package app.feedback.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final public class CreateReview
{
@SerializedName(value="place")
private final String place;
@SerializedName(value="review")
private final String review;
@SerializedName(value="assessment")
private final int assessment;
@SerializedName(value="publish")
private final boolean isPublish;
@SerializedName(value="improve")
private final List<String> improve;
@SerializedName(value="user_id")
private final long userId;
/**
 * Each set mask bit takes that field from source: 1 place, 2 review, 4 assessment, 8 isPublish, 16
 * improve, 32 userId; mask 12 keeps source's assessment and publish flag.
 */
public static CreateReview copy$default(CreateReview source, String place, String review, int assessment, boolean isPublish, List improve, long userId, int mask)
{
if ((mask & 1) != 0) place = source.place;
if ((mask & 2) != 0) review = source.review;
if ((mask & 4) != 0) assessment = source.assessment;
if ((mask & 8) != 0) isPublish = source.isPublish;
if ((mask & 16) != 0) improve = source.improve;
if ((mask & 32) != 0) userId = source.userId;
// Only the reference fields need checking; the int, boolean and long cannot hold null.
Intrinsics.checkNotNullParameter(place, "place");
Intrinsics.checkNotNullParameter(review, "review");
Intrinsics.checkNotNullParameter(improve, "improve");
return new CreateReview(place, review, assessment, isPublish, improve, userId);
}
public CreateReview(String place, String review, int assessment, boolean isPublish, List<String> improve, long userId)
{
Intrinsics.checkNotNullParameter(place, "place");
Intrinsics.checkNotNullParameter(review, "review");
Intrinsics.checkNotNullParameter(improve, "improve");
this.place = place;
this.review = review;
this.assessment = assessment;
this.isPublish = isPublish;
this.improve = improve;
this.userId = userId;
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
if (!(object instanceof CreateReview)) {
return false;
}
CreateReview other = (CreateReview)object;
// Fields are compared in declaration order, and the first difference returns false.
if (!Intrinsics.areEqual(place, other.place)) {
return false;
}
if (!Intrinsics.areEqual(review, other.review)) {
return false;
}
if (assessment != other.assessment) {
return false;
}
if (isPublish != other.isPublish) {
return false;
}
if (!Intrinsics.areEqual(improve, other.improve)) {
return false;
}
if (userId != other.userId) {
return false;
}
return true;
}
@Override
public int hashCode()
{
int placeHash = place.hashCode();
// Uses the same 31-multiplier chain and field order as equals. The boolean contributes 1 or 0, and
// the long id is folded by XORing its high half onto the low half before the cast.
int hash = ((placeHash * 31) + this.review.hashCode()) * 31;
hash = ((assessment + hash) * 31 + (isPublish ? 1 : 0)) * 31;
int improveHash = improve.hashCode();
long id = userId;
return (hash + improveHash) * 31 + (int)(id ^ id >>> 32);
}
@Override
public String toString()
{
StringBuilder builder = new StringBuilder("CreateReview(place=");
builder.append(this.place);
builder.append(", review=");
builder.append(this.review);
builder.append(", assessment=");
builder.append(this.assessment);
builder.append(", isPublish=");
builder.append(this.isPublish);
builder.append(", improve=");
builder.append(this.improve);
builder.append(", userId=");
builder.append(this.userId);
builder.append(')');
return builder.toString();
}
}
