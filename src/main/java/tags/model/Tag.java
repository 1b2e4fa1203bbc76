/*
 * Tag value with id, title, count, a list of Media images and an optional category. It can be
 * parcelled and is compared by value over all five fields. getId satisfies Identifiable by
 * returning the id. Only the first four fields carry SerializedName keys.
 */
package tags.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.media.model.Media;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Tag implements Parcelable, app.model.Identifiable {

    @SerializedName("id") private final String id;
    @SerializedName("title") private final String title;
    @SerializedName("count") private final int count;
    @SerializedName("images") private final List<Media> images;
    /**
     * This is the only nullable field. The constructor does not check it, and equals and hashCode
     * treat null explicitly.
     */
    public final String category;

    public static final Parcelable.Creator<Tag>
                CREATOR = new Parcelable.Creator<Tag>() {
        // Reads back in writeToParcel order: id, title, count, a media count, that many Media
        // records, then category. For example, two images appear as the int 2 followed by two
        // Media blocks.
        @Override public Tag createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String title = parcel.readString();
            int count = parcel.readInt();
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            // A stored size of zero reads no Media records and yields an empty list.
            while (size != 0) {
                arrayList.add(Media.CREATOR.createFromParcel(parcel));
                size--;
            }
            return new Tag(id, title, count, arrayList, parcel.readString());
        }

        @Override public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) o;
        if (!Intrinsics.areEqual(this.id, tag.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, tag.title)) {
            return false;
        }
        if (this.count != tag.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, tag.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, tag.category)) {
            return false;
        }
        return true;
    }

    @Override
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        // Folds as ((((id × 31 + title) × 31 + count) × 31 + images) × 31) and then adds
        // category's hash, or 0 when category is null. This is the usual 31-multiplier scheme in
        // declaration order.
        int hashCode = (this.images.hashCode() + ((((this.title.hashCode() + this.id.hashCode() * 31) * 31) + this.count) * 31)) * 31;
        String str = this.category;
        int categoryHash;
        if (str == null) {
            categoryHash = 0;
        } else {
            categoryHash = str.hashCode();
        }
        return hashCode + categoryHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Tag(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeInt(this.count);
        List list = this.images;
        // This size prefix tells createFromParcel how many Media records to read before category.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Media) it.next()).writeToParcel(parcel, flags);
        }
        parcel.writeString(this.category);
    }

    /**
     * id, title and images must be non-null. category is stored without a check.
     */
    public Tag(String id, String title, int count, List<Media> images, String category) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(images, "images");
        this.id = id;
        this.title = title;
        this.count = count;
        this.images = images;
        this.category = category;
    }

    public final int getCount() {
        return this.count;
    }

    public String getTagId() {
        return this.id;
    }

    public final List<Media> getImages() {
        return this.images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getTitle() {
        return this.title;
    }
}
