package app.filters.model;

import android.os.Parcel;
import android.os.Parcelable;

import d.h.e.b0.b;

import java.util.Objects;

import o.n.c.i_2;

/**
 * Parcelable filter; all three fields must be non-null, and the annotation values are the JSON
 * keys.
 */
final public class Filter implements Parcelable
{
public static final Parcelable.Creator<Filter> CREATOR;
@b(value="id")
private final String id;
@b(value="title")
private final String title;
@b(value="category")
private final String category;
static
{
final class FilterCreator implements Parcelable.Creator
{
@Override
public Object createFromParcel(Parcel parcel)
{
i_2.e(parcel, "parcel");
// The read order must match writeToParcel: id, title, then category, or fields arrive swapped.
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
 * Set mask bits keep the source's field: 1 id, 2 title, 4 category.
 */
public static Filter copy$default(Filter source, String id, String title, String category, int mask)
{
if ((mask & 1) != 0) id = source.id;
if ((mask & 2) != 0) title = source.title;
if ((mask & 4) != 0) category = source.category;
// A null source with any mask bit set fails on field access before this check is reached.
Objects.requireNonNull(source);
i_2.e(id, "id");
i_2.e(title, "title");
i_2.e(category, "category");
return new Filter(id, title, category);
}
public Filter(String id, String title, String category)
{
i_2.e(id, "id");
i_2.e(title, "title");
i_2.e(category, "category");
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
if (!i_2.a(this.id, ((Filter)object).id)) {
return false;
}
if (!i_2.a(title, ((Filter)object).title)) {
return false;
}
if (!i_2.a(category, ((Filter)object).category)) {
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
// Category is added after id and title without a further multiply, in the same field order as
// equals.
int hash = d.b.a.a.a.m(this.title, this.id.hashCode() * 31, 31);
return categoryValue.hashCode() + hash;
}
@Override
public String toString()
{
StringBuilder builder = d.b.a.a.a.r("Filter(id=");
builder.append(this.id);
builder.append(", title=");
builder.append(this.title);
builder.append(", category=");
return d.b.a.a.a.l(builder, this.category, ')');
}
@Override
public void writeToParcel(Parcel out, int flags)
{
i_2.e(out, "out");
// This write order is the one createFromParcel reads back; change both together.
out.writeString(this.id);
out.writeString(this.title);
out.writeString(this.category);
}
}
