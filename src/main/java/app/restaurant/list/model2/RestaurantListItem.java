/*
 * Holds one restaurant entry for the list and the map: the source restaurant, its rating, its date
 * strip items and optional coordinates. The parcel stores these fields in order. The dates are
 * written as a count followed by each item, and the coordinates are preceded by a 0 or 1 presence
 * flag, so the creator must read in exactly the write order. copy$default rebuilds an item from an
 * existing one. The map position comes from the restaurant's own coordinates, not from the
 * coordinates field.
 */
package app.restaurant.list.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import app.geo.model.Coordinates;

import restaurant.item.RestaurantItem;
import restaurant.model.RestaurantRating;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * List entry for one restaurant, also usable as a map item through getPosition() and getId(). The
 * selected flag is not part of equals, hashCode or the parcel.
 */
public final class RestaurantListItem implements com.google.maps.android.clustering.ClusterItem, app.model.Identifiable, Parcelable {

    public final RestaurantItem restaurantItem;

    public final RestaurantRating rating;

    /**
     * Label and date items built by RestaurantDateMapper; never null after construction.
     */
    public final List<ListItem> dates;

    /**
     * Nullable; items built through the five-argument constructor always have it null, while a
     * parcel can restore a non-null value.
     */
    public final Coordinates coordinates;

    /**
     * Resets to false whenever an item is read back from a parcel or rebuilt through copy$default.
     */
    public boolean selected;

    public static final Parcelable.Creator<RestaurantListItem> CREATOR =
            new Parcelable.Creator() {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads the restaurant, the rating, the date count and items, then the
                    // coordinates flag, mirroring writeToParcel.
                    RestaurantItem item = RestaurantItem.CREATOR.createFromParcel(parcel);
                    RestaurantRating itemRating = RestaurantRating.CREATOR.createFromParcel(parcel);
                    int readInt = parcel.readInt();
                    ArrayList arrayList = new ArrayList(readInt);
                    for (int i = 0; i != readInt; i++) {
                        // Each date item is read with this class's class loader, which must be
                        // able to load the ListItem subclasses.
                        arrayList.add(parcel.readParcelable(RestaurantListItem.class.getClassLoader()));
                    }
                    // A flag of 0 means no coordinates follow; any other value reads them.
                    return new RestaurantListItem(item, itemRating, arrayList, parcel.readInt() == 0 ? null : Coordinates.CREATOR.createFromParcel(parcel));
                }

                @Override
                public Object[] newArray(int size) {
                    return new RestaurantListItem[size];
                }
            };


    /**
     * Bits 1, 2, 4 and 8 select which fields come from the existing item; a clear bit keeps the
     * value passed in.
     */
    public static RestaurantListItem copy(RestaurantListItem item, RestaurantItem restaurantItem, RestaurantRating rating, List list, Coordinates coordinates, int i) {
        return copy$default(item, restaurantItem, rating, list, coordinates, i);
    }

    /**
     * For example, mask 6 keeps the passed restaurantItem and coordinates but takes rating and
     * dates from item; mask 0 uses all four arguments as passed.
     */
    public static RestaurantListItem copy$default(RestaurantListItem item, RestaurantItem restaurantItem, RestaurantRating rating, List list, Coordinates coordinates, int i) {
        if ((i & 1) != 0) {
            restaurantItem = item.restaurantItem;
        }
        if ((i & 2) != 0) {
            rating = item.rating;
        }
        if ((i & 4) != 0) {
            list = item.dates;
        }
        if ((i & 8) != 0) {
            coordinates = item.coordinates;
        }
        // After substitution a null restaurant, rating or dates throws; only coordinates may stay
        // null.
        Objects.requireNonNull(item);
        Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(list, "dates");
        return new RestaurantListItem(restaurantItem, rating, list, coordinates);
    }


    /**
     * Both the cluster item snippet and title are empty strings.
     */
    @Override
    public String getSnippet() {
        return "";
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantListItem)) {
            return false;
        }
        RestaurantListItem restaurantListItem = (RestaurantListItem) other;
        if (!Intrinsics.areEqual(restaurantItem, restaurantListItem.restaurantItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(rating, restaurantListItem.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(dates, restaurantListItem.dates)) {
            return false;
        }
        return Intrinsics.areEqual(coordinates, restaurantListItem.coordinates);
    }

    @Override
    public String getTitle() {
        return "";
    }

    // Map position of the restaurant
    @Override
    public LatLng getPosition() {
        // Reads the restaurant's coordinates, so it does not depend on the nullable coordinates
        // field.
        return new LatLng(restaurantItem.coordinates.getLat(), restaurantItem.coordinates.getLng());
    }

    @Override
    public Object getId() {
        // Identity is the restaurant's id, so items for the same restaurant share an id even when
        // equals finds them different.
        return restaurantItem.id;
    }

    @Override
    public int hashCode() {
        // Null coordinates contribute 0, in line with equals treating two null coordinates as
        // equal.
        int hashCode = ((((restaurantItem.hashCode() * 31) + rating.hashCode()) * 31) + dates.hashCode()) * 31;
        Coordinates coordinates2 = coordinates;
        return hashCode + (coordinates2 == null ? 0 : coordinates2.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder r = new StringBuilder("RestaurantListItem(restaurantItem=");
        r.append(restaurantItem);
        r.append(", rating=");
        r.append(rating);
        r.append(", dates=");
        r.append(dates);
        r.append(", coordinates=");
        r.append(coordinates);
        r.append(')');
        return r.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        restaurantItem.writeToParcel(out, flags);
        rating.writeToParcel(out, flags);
        List<ListItem> list = dates;
        // The count is written first so the creator knows how many items to read.
        out.writeInt(list.size());
        for (Parcelable parcelable : list) {
            out.writeParcelable(parcelable, flags);
        }
        Coordinates coordinates2 = coordinates;
        // Presence flag: 0 and stop, or 1 followed by the coordinates.
        if (coordinates2 == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        coordinates2.writeToParcel(out, flags);
    }

    public RestaurantListItem(RestaurantItem restaurantItem, RestaurantRating rating, List<? extends ListItem> list, Coordinates coordinates) {
        Intrinsics.checkNotNullParameter(restaurantItem, "restaurantItem");
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(list, "dates");
        this.restaurantItem = restaurantItem;
        this.rating = rating;
        // The list is stored by reference, so later changes to the passed list are seen through
        // this item.
        this.dates = (List<ListItem>) list;
        this.coordinates = coordinates;
    }

    // Default-argument constructor; coordinates are always null
    public RestaurantListItem(RestaurantItem restaurantItem, RestaurantRating rating, List list, Coordinates coordinates, int i) {
        this(restaurantItem, rating, list, null);
        int coordinatesMask = i & 8;
    }
}
