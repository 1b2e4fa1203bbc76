/*
 * Holds a restaurant's descriptive data: optional description, phone and site strings, two media
 * lists, a required id and four tag lists. It can also be sent between Android components as a
 * Parcelable. writeToParcel and the CREATOR's createFromParcel mirror each other. Both walk the
 * fields in the same fixed order and encode each list as an int count followed by that many
 * elements, so a change to one side must be matched on the other. Equality and hashing are
 * structural over all ten fields.
 */
package app.restaurant.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.media.model.Media;
import tags.model.Tag;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantInfo implements Parcelable {
  /**
   * Android looks up a public static field with exactly this name to rebuild instances from a
   * parcel.
   */
  public static final Parcelable.Creator<RestaurantInfo> CREATOR;
  public final String description;
  public final String phone;
  public final String site;
  public final List<Media> images360;
  public final List<Media> images360small;
  public final String restaurantId;
  public final List<Tag> cuisines;
  public final List<Tag> restServices;
  public final List<Tag> special;
  public final List<Tag> tagsRestaurants;

  static {
    final class RestaurantInfoCreator implements Parcelable.Creator<RestaurantInfo> {
      @Override
      public RestaurantInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String description = parcel.readString();
        String phone = parcel.readString();
        String site = parcel.readString();
        // The count written just before the elements sizes the list; a negative count makes the
        // ArrayList constructor throw IllegalArgumentException.
        int imagesCount = parcel.readInt();
        ArrayList<Media> images360 = new ArrayList<>(imagesCount);
        int index = 0;
        // One element is read per pass; the loop ends when the index equals the stored count.
        for (int i = 0; i != imagesCount; i++) { images360.add(Media.CREATOR.createFromParcel(parcel)); }
        int smallImagesCount = parcel.readInt();
        ArrayList<Media> images360small = new ArrayList<>(smallImagesCount);
        for (int i = 0; i != smallImagesCount; i++) { images360small.add(Media.CREATOR.createFromParcel(parcel)); }
        // readString can return null, and a null id then makes the constructor throw.
        String restaurantId = parcel.readString();
        int cuisinesCount = parcel.readInt();
        ArrayList<Tag> cuisines = new ArrayList<>(cuisinesCount);
        for (int i = 0; i != cuisinesCount; i++) { cuisines.add(Tag.CREATOR.createFromParcel(parcel)); }
        int restServicesCount = parcel.readInt();
        ArrayList<Tag> restServices = new ArrayList<>(restServicesCount);
        for (int i = 0; i != restServicesCount; i++) { restServices.add(Tag.CREATOR.createFromParcel(parcel)); }
        int specialCount = parcel.readInt();
        ArrayList<Tag> special = new ArrayList<>(specialCount);
        for (int i = 0; i != specialCount; i++) { special.add(Tag.CREATOR.createFromParcel(parcel)); }
        int tagsCount = parcel.readInt();
        ArrayList<Tag> tagsRestaurants = new ArrayList<>(tagsCount);
        // Counts with index, which was declared as zero above and is not used by the earlier
        // loops.
        for (; index != tagsCount; index++) { tagsRestaurants.add(Tag.CREATOR.createFromParcel(parcel)); }
        return new RestaurantInfo(description, phone, site, images360, images360small, restaurantId, cuisines, restServices, special, tagsRestaurants);
      }

      @Override
      public RestaurantInfo[] newArray(int size) {
        return new RestaurantInfo[size];
      }
    }
    CREATOR = new RestaurantInfoCreator();
  }

  /**
   * Description, phone and site are not checked and may be null; every list and the id must be
   * non-null.
   */
  public RestaurantInfo(String description, String phone, String site, List<Media> images360, List<Media> images360small, String restaurantId, List<Tag> cuisines, List<Tag> restServices, List<Tag> special, List<Tag> tagsRestaurants) {
    Intrinsics.checkNotNullParameter(images360, "images360");
    Intrinsics.checkNotNullParameter(images360small, "images360small");
    Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
    Intrinsics.checkNotNullParameter(cuisines, "cuisines");
    Intrinsics.checkNotNullParameter(restServices, "restServices");
    Intrinsics.checkNotNullParameter(special, "special");
    Intrinsics.checkNotNullParameter(tagsRestaurants, "tagsRestaurants");
    this.description = description;
    this.phone = phone;
    this.site = site;
    this.images360 = images360;
    this.images360small = images360small;
    this.restaurantId = restaurantId;
    this.cuisines = cuisines;
    this.restServices = restServices;
    this.special = special;
    this.tagsRestaurants = tagsRestaurants;
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  /**
   * Null-safe comparison lets two instances with, for example, no phone compare equal on that
   * field.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RestaurantInfo)) {
      return false;
    }
    RestaurantInfo restaurantInfo = (RestaurantInfo) obj;
    if (!Intrinsics.areEqual(this.description, restaurantInfo.description)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.phone, restaurantInfo.phone)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.site, restaurantInfo.site)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.images360, restaurantInfo.images360)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.images360small, restaurantInfo.images360small)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.restaurantId, restaurantInfo.restaurantId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.cuisines, restaurantInfo.cuisines)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.restServices, restaurantInfo.restServices)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.special, restaurantInfo.special)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tagsRestaurants, restaurantInfo.tagsRestaurants)) {
      return false;
    }
    return true;
  }

  /**
   * Null strings contribute 0. With description, phone and site all null, i3 is 0, so the running
   * total starts as images360.hashCode()*31, which is 31 for an empty list.
   */
  public int hashCode() {
    String description = this.description;
    int i = (description == null ? 0 : description.hashCode()) * 31;
    String phone = this.phone;
    int i2 = (i + (phone == null ? 0 : phone.hashCode())) * 31;
    String site = this.site;
    int i3 = (i2 + (site == null ? 0 : site.hashCode())) * 31;
    return this.tagsRestaurants.hashCode() + ((this.special.hashCode() + ((this.restServices.hashCode() + ((this.cuisines.hashCode() + (this.restaurantId.hashCode() + (this.images360small.hashCode() + ((this.images360.hashCode() + i3) * 31)) * 31) * 31) * 31)) * 31)) * 31);
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("RestaurantInfo(description=");
    builder.append(this.description);
    builder.append(", phone=");
    builder.append(this.phone);
    builder.append(", site=");
    builder.append(this.site);
    builder.append(", images360=");
    builder.append(this.images360);
    builder.append(", images360small=");
    builder.append(this.images360small);
    builder.append(", restaurantId=");
    builder.append(this.restaurantId);
    builder.append(", cuisines=");
    builder.append(this.cuisines);
    builder.append(", restServices=");
    builder.append(this.restServices);
    builder.append(", special=");
    builder.append(this.special);
    builder.append(", tagsRestaurants=");
    return builder.append(this.tagsRestaurants).append(')').toString();
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.description);
    out.writeString(this.phone);
    out.writeString(this.site);
    List<Media> images360 = this.images360;
    // Each size is written before its elements so createFromParcel knows how many to read back.
    out.writeInt(images360.size());
    for (Media media : images360) {
      media.writeToParcel(out, flags);
    }
    List<Media> images360small = this.images360small;
    out.writeInt(images360small.size());
    for (Media media : images360small) {
      media.writeToParcel(out, flags);
    }
    out.writeString(this.restaurantId);
    List<Tag> cuisines = this.cuisines;
    out.writeInt(cuisines.size());
    for (Tag tag : cuisines) {
      tag.writeToParcel(out, flags);
    }
    List<Tag> restServices = this.restServices;
    out.writeInt(restServices.size());
    for (Tag tag : restServices) {
      tag.writeToParcel(out, flags);
    }
    List<Tag> special = this.special;
    out.writeInt(special.size());
    for (Tag tag : special) {
      tag.writeToParcel(out, flags);
    }
    List<Tag> tagsRestaurants = this.tagsRestaurants;
    out.writeInt(tagsRestaurants.size());
    for (Tag tag : tagsRestaurants) {
      tag.writeToParcel(out, flags);
    }
  }
}
