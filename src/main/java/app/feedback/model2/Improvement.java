package app.feedback.model2;

import o.n.c.i_2;

/**
 * Name and tag must both be non-null; equality and hashing use both.
 */
final public class Improvement
{
public final String name;
public final String tag;
public Improvement(String name, String tag)
{
i_2.e(name, "name");
i_2.e(tag, "tag");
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
if (!i_2.a(name, ((Improvement)object).name)) {
return false;
}
if (!i_2.a(tag, ((Improvement)object).tag)) {
return false;
}
return true;
}
@Override
public int hashCode()
{
// Name is weighted by 31 and tag added, the usual two-field hash, matching equals.
return this.tag.hashCode() + name.hashCode() * 31;
}
@Override
public String toString()
{
StringBuilder builder = d.b.a.a.a.r("Improvement(name=");
builder.append(this.name);
builder.append(", tag=");
return d.b.a.a.a.l(builder, this.tag, ')');
}
}
