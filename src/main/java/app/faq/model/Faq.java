/*
 * Holds one FAQ entry as three non-null strings and makes it Parcelable so it can be passed
 * through Android parcels. Equality, hashing and the text form all use the three fields. The
 * nested creator rebuilds an entry by reading the strings back in the order writeToParcel wrote
 * them.
 */
package app.faq.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A model for FAQ.
 * <p>
 * name: the name of the question; content: the body text of the answer; imageUrl: the image URL.
 */
public final class Faq implements Parcelable {
    public static final Parcelable.Creator<Faq> CREATOR = new FaqCreator();

    public final String name;
    public final String content;
    public final String imageUrl;

    public Faq(String name, String content, String imageUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.name = name;
        this.content = content;
        this.imageUrl = imageUrl;
    }

    // The imageUrl argument is used unless defaulted, when it becomes ""
    public Faq(String name, String content, String imageUrl, int defaults) {
        // For example, defaults 6 sets bits 2 and 4, so content and imageUrl both become empty
        // strings while name is kept as given; bit 1 changes nothing here.
        this(name, (defaults & 2) != 0 ? "" : content, (defaults & 4) == 0 ? imageUrl : "");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two entries are equal only when name, content and imageUrl all match, which keeps equals
     * consistent with hashCode below.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Faq)) {
            return false;
        } else {
            Faq that = (Faq) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageUrl, that.imageUrl);
            }
        }
    }

    /**
     * The constructor rejects null fields, so each field is hashed without a null check.
     */
    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.content.hashCode();
        return result * 31 + this.imageUrl.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FAQ(name=");
        sb.append(this.name);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Writes name, content and imageUrl in that order; FaqCreator must read them in the same order
     * or the fields come back swapped.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.content);
        out.writeString(this.imageUrl);
    }

    private static final class FaqCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the three readString calls take the
            // strings in written order; a null string fails the constructor's non-null check.
            return new Faq(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new Faq[size];
        }
    }
}
