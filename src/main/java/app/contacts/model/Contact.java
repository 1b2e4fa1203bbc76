/*
 * Value object for one contact entry with type, title and value strings, mapped to JSON keys by
 * Gson annotations. Equality, hashing and the text form all cover all three fields.
 */
package app.contacts.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Contact {

    @SerializedName("type")
    private final String type;

    @SerializedName("title")
    private final String title;

    @SerializedName("value")
    private final String value;

    /**
     * The no-argument constructor sets every field to an empty string, so these null checks always
     * pass and a Contact built this way never holds null.
     */
    public Contact() {
        Intrinsics.checkNotNullParameter("", "type");
        Intrinsics.checkNotNullParameter("", "title");
        Intrinsics.checkNotNullParameter("", "value");
        this.type = "";
        this.title = "";
        this.value = "";
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) other;
        return Intrinsics.areEqual(this.type, contact.type) && Intrinsics.areEqual(this.title, contact.title) && Intrinsics.areEqual(this.value, contact.value);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as (type*31 + title)*31 + value. For example, hashes 1, 2 and
        // 3 give (31+2)*31+3 = 1026, so swapping two fields usually changes the result.
        return this.value.hashCode() + (this.title.hashCode() + this.type.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Contact(type=");
        builder.append(this.type);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", value=");
        return builder.append(this.value).append(')').toString();
    }
}
