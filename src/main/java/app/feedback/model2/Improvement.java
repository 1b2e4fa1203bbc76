/*
 * Immutable name and tag pair with value equality. Both strings are rejected if null, and equals,
 * hashCode and toString all depend on just those two fields.
 */
package app.feedback.model2;

import kotlin.jvm.internal.Intrinsics;

final public class Improvement
{
public final String name;
public final String tag;
public Improvement(String name, String tag)
{
Intrinsics.checkNotNullParameter(name, "name");
Intrinsics.checkNotNullParameter(tag, "tag");
this.name = name;
this.tag = tag;
}
@Override
public boolean equals(Object object)
{
if (this == object) {
return true;
}
if (!(object instanceof Improvement)) {
return false;
}
if (!Intrinsics.areEqual(name, ((Improvement)object).name)) {
return false;
}
if (!Intrinsics.areEqual(tag, ((Improvement)object).tag)) {
return false;
}
return true;
}
@Override
public int hashCode()
{
// Example: a name hash n and a tag hash t give 31*n + t, matching the fields equals compares.
return this.tag.hashCode() + name.hashCode() * 31;
}
@Override
public String toString()
{
StringBuilder builder = new StringBuilder("Improvement(name=");
builder.append(this.name);
builder.append(", tag=");
return builder.append(this.tag).append(')').toString();
}
}
