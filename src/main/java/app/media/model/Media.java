/*
 * Immutable wrapper around a single image string that Gson reads from the "image" key and Android
 * can parcel. getUrl and getImage return the same field, and equality, hash and text form depend
 * on that one string alone.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

final public class Media implements Parcelable
{
public static final Parcelable.Creator<Media> CREATOR;
@SerializedName(value="image")
private final String image;
static
{
final class MediaCreator implements Parcelable.Creator
{
@Override
public Object createFromParcel(Parcel parcel)
{
Intrinsics.checkNotNullParameter(parcel, "parcel");
// Reads back the single string written by writeToParcel; a null read fails the constructor's
// non-null check.
return new Media(parcel.readString());
}
@Override
public Object[] newArray(int size)
{
return new Media[size];
}
}
CREATOR = new MediaCreator();
}
public Media(String image)
{
Intrinsics.checkNotNullParameter(image, "image");
this.image = image;
}
/**
 * Returns the same field as getImage, so both accessors always agree.
 */
public final String getUrl()
{
return this.image;
}
public final String getImage()
{
return image;
}
@Override
public int describeContents()
{
// Zero because the parcel holds only a string, with no file descriptors.
return 0;
}
@Override
public boolean equals(Object object)
{
if (this == object) {
return true;
}
if (!(object instanceof Media)) {
return false;
}
if (!Intrinsics.areEqual(image, ((Media)object).image)) {
return false;
}
return true;
}
@Override
public int hashCode()
{
return image.hashCode();
}
@Override
public String toString()
{
StringBuilder builder = new StringBuilder("Media(image=");
return builder.append(this.image).append(')').toString();
}
@Override
public void writeToParcel(Parcel out, int flags)
{
Intrinsics.checkNotNullParameter(out, "out");
// Writes exactly one string, which is the one value the creator reads.
out.writeString(this.image);
}
}
