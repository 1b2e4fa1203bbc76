/*
 * Immutable filter entry (id, title, category) that Gson fills from JSON and Android can pass
 * between components as a Parcelable. writeToParcel and CREATOR must agree on field order, because
 * the parcel is read back by position. All three strings are null-checked on construction,
 * including when the entry is rebuilt from a parcel.
 */
package app.filters.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

final public class Filter implements Parcelable
{
public static final Parcelable.Creator<Filter> CREATOR;
@SerializedName(value="id")
private final String id;
@SerializedName(value="title")
private final String title;
@SerializedName(value="category")
private final String category;
static
{
final class FilterCreator implements Parcelable.Creator
{
@Override
public Object createFromParcel(Parcel parcel)
{
Intrinsics.checkNotNullParameter(parcel, "parcel");
// Java evaluates arguments left to right, so the strings are read as id, title, category, matching
// writeToParcel; a null read makes the constructor throw.
return new Filter(parcel.readString(), parcel.readString(), parcel.readString());
}
@Override
public Object[] newArray(int size)
{
return new Filter[size];
}
}
CREATOR = new FilterCreator();
}
/**
 * Each set mask bit keeps source's field: 1 id, 2 title, 4 category; mask 5 replaces only the
 * title.
 */
public static Filter copy$default(Filter source, String id, String title, String category, int mask)
{
if ((mask & 1) != 0) id = source.id;
if ((mask & 2) != 0) title = source.title;
if ((mask & 4) != 0) category = source.category;
Objects.requireNonNull(source);
Intrinsics.checkNotNullParameter(id, "id");
Intrinsics.checkNotNullParameter(title, "title");
Intrinsics.checkNotNullParameter(category, "category");
return new Filter(id, title, category);
}
public Filter(String id, String title, String category)
{
Intrinsics.checkNotNullParameter(id, "id");
Intrinsics.checkNotNullParameter(title, "title");
Intrinsics.checkNotNullParameter(category, "category");
this.id = id;
this.title = title;
this.category = category;
}
public final String getCategory()
{
return category;
}
public final String getId()
{
return id;
}
@Override
public int describeContents()
{
// Zero because no file descriptors or other special objects are written to the parcel.
return 0;
}
@Override
public boolean equals(Object object)
{
if (this == object) {
return true;
}
if (!(object instanceof Filter)) {
return false;
}
if (!Intrinsics.areEqual(this.id, ((Filter)object).id)) {
return false;
}
if (!Intrinsics.areEqual(title, ((Filter)object).title)) {
return false;
}
if (!Intrinsics.areEqual(category, ((Filter)object).category)) {
return false;
}
return true;
}
public final String getTitle()
{
return title;
}
@Override
public int hashCode()
{
String categoryValue = this.category;
// Equivalent to (31*id + title)*31 + category over the strings' hashes, covering the same fields
// that equals compares.
int hash = (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
return categoryValue.hashCode() + hash;
}
@Override
public String toString()
{
StringBuilder builder = new StringBuilder("Filter(id=");
builder.append(this.id);
builder.append(", title=");
builder.append(this.title);
builder.append(", category=");
return builder.append(this.category).append(')').toString();
}
@Override
public void writeToParcel(Parcel out, int flags)
{
Intrinsics.checkNotNullParameter(out, "out");
// This order is what the creator reads back; changing one side without the other would swap field
// values.
out.writeString(this.id);
out.writeString(this.title);
out.writeString(this.category);
}
}
