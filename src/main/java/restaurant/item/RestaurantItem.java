/*
 * Immutable value holding one restaurant's listing data, with equality, hashing and Android Parcel
 * support. Equality and hash cover all fourteen fields. A bitmask constructor fills chosen
 * arguments with defaults, and copy$default builds a new instance that mixes passed values with
 * values taken from an existing item, field by field. writeToParcel and the CREATOR's
 * createFromParcel must write and read the same fields in the same order, with a size prefix for
 * images and a presence flag for workingTime. Eight reference fields are checked non-null on every
 * construction path; price and workingTime may be null.
 */
package restaurant.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.geo.model.Coordinates;
import app.media.model.Media;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class RestaurantItem implements Parcelable {

    /**
     * Parcel factory assigned in the static block below; Android looks it up by this exact field
     * name to rebuild items from a Parcel.
     */
    public static final Parcelable.Creator<RestaurantItem> CREATOR;

    public final String id;

    /**
     * Key that RestaurantItemLoader uses to fetch this restaurant's rating and booking schedule.
     */
    public final String primepassId;

    public final String title;

    public final String address;

    /**
     * Parceled as a count followed by each Media, so the element order survives a round trip.
     */
    public final List<Media> images;

    /**
     * Nullable: the constructor does not check it, and hashCode counts it as 0 when null.
     */
    public final String price;

    public final Coordinates coordinates;

    public final String menuLink;

    public final boolean canReserve;

    public final boolean isClosed;

    public final boolean isFavorite;

    public final boolean favoriteLoading;

    /**
     * Nullable; parceled behind a 0/1 presence flag so that null survives the round trip.
     */
    public final RestaurantWorkingTime workingTime;

    /**
     * Must be non-null; an empty string makes NamedItemFilter drop the item from a list.
     */
    public final String deliveryLink;

    /**
     * Rejects null for the eight non-nullable reference parameters before any field is assigned;
     * price and workingTime are the only nullable references, and the booleans are primitives.
     */
    public RestaurantItem(String id,
    String primepassId,
    String title,
    String address,
    List<Media> images,
    String price,
    Coordinates coordinates,
    String menuLink,
    boolean canReserve,
    boolean isClosed,
    boolean isFavorite,
    boolean favoriteLoading,
    RestaurantWorkingTime workingTime,
    String deliveryLink) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(primepassId, "primepassId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        Intrinsics.checkNotNullParameter(menuLink, "menuLink");
        Intrinsics.checkNotNullParameter(deliveryLink, "deliveryLink");
        this.id = id;
        this.primepassId = primepassId;
        this.title = title;
        this.address = address;
        this.images = images;
        this.price = price;
        this.coordinates = coordinates;
        this.menuLink = menuLink;
        this.canReserve = canReserve;
        this.isClosed = isClosed;
        this.isFavorite = isFavorite;
        this.favoriteLoading = favoriteLoading;
        this.workingTime = workingTime;
        this.deliveryLink = deliveryLink;
    }

    /**
     * Substitutes the default value for every argument whose bit is set in mask.
     */
    public RestaurantItem(String id, String primepassId, String title, String address, List images, String price, Coordinates coordinates, String menuLink, boolean canReserve, boolean isClosed, boolean isFavorite, boolean favoriteLoading, RestaurantWorkingTime workingTime, String deliveryLink, int mask) {
        // Example: mask 36 (4 | 32) replaces title and price with empty strings and keeps every
        // other argument. No bit replaces id, so id is checked exactly as passed.
        primepassId = (mask & 2) != 0 ? "" : primepassId;
        title = (mask & 4) != 0 ? "" : title;
        address = (mask & 8) != 0 ? "" : address;
        images = (mask & 16) != 0 ? EmptyList.INSTANCE : images;
        price = (mask & 32) != 0 ? "" : price;
        // Each substitution creates a new Coordinates at 0.0, 0.0 rather than sharing one
        // instance.
        coordinates = (mask & 64) != 0 ? new Coordinates(0.0d, 0.0d) : coordinates;
        menuLink = (mask & 128) != 0 ? "" : menuLink;
        canReserve = (mask & 256) != 0 ? false : canReserve;
        isClosed = (mask & 512) != 0 ? false : isClosed;
        isFavorite = (mask & 1024) != 0 ? false : isFavorite;
        favoriteLoading = (mask & 2048) != 0 ? false : favoriteLoading;
        // workingTime defaults to null, which the checks below allow.
        workingTime = (mask & 4096) != 0 ? null : workingTime;
        deliveryLink = (mask & 8192) != 0 ? "" : deliveryLink;
        // The checks run after substitution, so a null argument whose bit is set passes because it
        // has already been replaced.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(primepassId, "primepassId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        Intrinsics.checkNotNullParameter(menuLink, "menuLink");
        Intrinsics.checkNotNullParameter(deliveryLink, "deliveryLink");
        this.id = id;
        this.primepassId = primepassId;
        this.title = title;
        this.address = address;
        this.images = images;
        this.price = price;
        this.coordinates = coordinates;
        this.menuLink = menuLink;
        this.canReserve = canReserve;
        this.isClosed = isClosed;
        this.isFavorite = isFavorite;
        this.favoriteLoading = favoriteLoading;
        this.workingTime = workingTime;
        this.deliveryLink = deliveryLink;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the nullable
     * price and workingTime compare without a null check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestaurantItem)) {
            return false;
        }
        RestaurantItem restaurantItem = (RestaurantItem) o;
        if (!Intrinsics.areEqual(id, restaurantItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(primepassId, restaurantItem.primepassId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, restaurantItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, restaurantItem.address)) {
            return false;
        }
        // images use List equality, so the same Media in a different order makes two items
        // unequal.
        if (!Intrinsics.areEqual(images, restaurantItem.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, restaurantItem.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(coordinates, restaurantItem.coordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(menuLink, restaurantItem.menuLink)) {
            return false;
        }
        if (canReserve != restaurantItem.canReserve) {
            return false;
        }
        if (isClosed != restaurantItem.isClosed) {
            return false;
        }
        if (isFavorite != restaurantItem.isFavorite) {
            return false;
        }
        if (favoriteLoading != restaurantItem.favoriteLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(workingTime, restaurantItem.workingTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(deliveryLink, restaurantItem.deliveryLink)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field that equals compares, multiplying by 31 at each step, so equal items hash
     * equally; booleans contribute 1 for true and 0 for false.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + primepassId.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + address.hashCode();
        result = result * 31 + images.hashCode();
        // A null price contributes 0, which agrees with equals treating two null prices as equal.
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + coordinates.hashCode();
        result = result * 31 + menuLink.hashCode();
        result = result * 31 + (canReserve ? 1 : 0);
        result = result * 31 + (isClosed ? 1 : 0);
        result = result * 31 + (isFavorite ? 1 : 0);
        result = result * 31 + (favoriteLoading ? 1 : 0);
        result = result * 31 + (workingTime == null ? 0 : workingTime.hashCode());
        return result * 31 + deliveryLink.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RestaurantItem(id=").append(id).append(", primepassId=").append(primepassId).append(", title=").append(title).append(", address=").append(address).append(", images=").append(images).append(", price=").append(price).append(", coordinates=").append(coordinates).append(", menuLink=").append(menuLink).append(", canReserve=").append(canReserve).append(", isClosed=").append(isClosed).append(", isFavorite=").append(isFavorite).append(", favoriteLoading=").append(favoriteLoading).append(", workingTime=").append(workingTime).append(", deliveryLink=").append(deliveryLink).append(')');
        return stringBuilder.toString();
    }

    /**
     * Fields whose bit is set in mask are taken from restaurantItem; the others keep the values
     * passed in.
     */
    public static RestaurantItem copy(RestaurantItem restaurantItem, String id, String primepassId, String title, String address, List images, String price, Coordinates coordinates, String menuLink, boolean canReserve, boolean isClosed, boolean isFavorite, boolean favoriteLoading, RestaurantWorkingTime workingTime, String deliveryLink, int mask) {
        // Delegates unchanged to copy$default.
        return copy$default(restaurantItem, id, primepassId, title, address, images, price, coordinates, menuLink, canReserve, isClosed, isFavorite, favoriteLoading, workingTime, deliveryLink, mask);
    }

    /**
     * Each of the fourteen fields has its own bit, doubling in declaration order from 1 for id up
     * to 8192 for deliveryLink. Example: mask 9216 (8192 | 1024) takes deliveryLink and isFavorite
     * from restaurantItem and every other field from the arguments; mask 0 uses only the
     * arguments.
     */
    public static RestaurantItem copy$default(RestaurantItem restaurantItem, String id, String primepassId, String title, String address, List images, String price, Coordinates coordinates, String menuLink, boolean canReserve, boolean isClosed, boolean isFavorite, boolean favoriteLoading, RestaurantWorkingTime workingTime, String deliveryLink, int mask) {
        // deliveryLink is taken from restaurantItem only when bit 8192 is set.
        String newDeliveryLink = deliveryLink;
        String newId;
        String newPrimepassId;
        String newTitle;
        String newAddress;
        List<Media> newImages;
        String newPrice;
        Coordinates newCoordinates;
        String newMenuLink;
        boolean newCanReserve;
        boolean newIsClosed;
        boolean newIsFavorite;
        boolean newFavoriteLoading;
        RestaurantWorkingTime newWorkingTime;
        if ((mask & 1) != 0) {
            newId = restaurantItem.id;
        } else {
            newId = id;
        }
        if ((mask & 2) != 0) {
            newPrimepassId = restaurantItem.primepassId;
        } else {
            newPrimepassId = primepassId;
        }
        if ((mask & 4) != 0) {
            newTitle = restaurantItem.title;
        } else {
            newTitle = title;
        }
        if ((mask & 8) != 0) {
            newAddress = restaurantItem.address;
        } else {
            newAddress = address;
        }
        if ((mask & 16) != 0) {
            newImages = restaurantItem.images;
        } else {
            newImages = images;
        }
        if ((mask & 32) != 0) {
            newPrice = restaurantItem.price;
        } else {
            newPrice = price;
        }
        if ((mask & 64) != 0) {
            newCoordinates = restaurantItem.coordinates;
        } else {
            newCoordinates = coordinates;
        }
        if ((mask & 128) != 0) {
            newMenuLink = restaurantItem.menuLink;
        } else {
            newMenuLink = menuLink;
        }
        if ((mask & 256) != 0) {
            newCanReserve = restaurantItem.canReserve;
        } else {
            newCanReserve = canReserve;
        }
        if ((mask & 512) != 0) {
            newIsClosed = restaurantItem.isClosed;
        } else {
            newIsClosed = isClosed;
        }
        if ((mask & 1024) != 0) {
            newIsFavorite = restaurantItem.isFavorite;
        } else {
            newIsFavorite = isFavorite;
        }
        if ((mask & 2048) != 0) {
            newFavoriteLoading = restaurantItem.favoriteLoading;
        } else {
            newFavoriteLoading = favoriteLoading;
        }
        if ((mask & 4096) != 0) {
            newWorkingTime = restaurantItem.workingTime;
        } else {
            newWorkingTime = workingTime;
        }
        if ((mask & 8192) != 0) {
            newDeliveryLink = restaurantItem.deliveryLink;
        }
        // The required fields must be non-null, whether taken from restaurantItem or passed in.
        Objects.requireNonNull(restaurantItem);
        // Only the eight non-nullable fields are checked; a null price or workingTime from either
        // source is passed through.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newPrimepassId, "primepassId");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newAddress, "address");
        Intrinsics.checkNotNullParameter(newImages, "images");
        Intrinsics.checkNotNullParameter(newCoordinates, "coordinates");
        Intrinsics.checkNotNullParameter(newMenuLink, "menuLink");
        Intrinsics.checkNotNullParameter(newDeliveryLink, "deliveryLink");
        // Goes through the primary constructor, which repeats the same non-null checks.
        return new RestaurantItem(newId, newPrimepassId, newTitle, newAddress, newImages, newPrice, newCoordinates, newMenuLink, newCanReserve, newIsClosed, newIsFavorite, newFavoriteLoading, newWorkingTime, newDeliveryLink);
    }

    /**
     * 0 declares that the parceled form holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel layout, and createFromParcel reads the same sequence.
     * Adding, removing or reordering a field means changing both together, or every later field is
     * read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(primepassId);
        out.writeString(title);
        out.writeString(address);
        // The count prefix tells the reader how many Media entries follow.
        out.writeInt(images.size());
        for (Media media : images) {
            media.writeToParcel(out, i);
        }
        // writeString accepts null, so a null price is carried through.
        out.writeString(price);
        coordinates.writeToParcel(out, i);
        out.writeString(menuLink);
        // Booleans are written as the ints 1 or 0; the reader treats any non-zero value as true.
        out.writeInt(canReserve ? 1 : 0);
        out.writeInt(isClosed ? 1 : 0);
        out.writeInt(isFavorite ? 1 : 0);
        out.writeInt(favoriteLoading ? 1 : 0);
        // Presence flag: 0 means null with nothing following, and 1 means a RestaurantWorkingTime
        // follows.
        if (workingTime == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            workingTime.writeToParcel(out, i);
        }
        out.writeString(deliveryLink);
    }

    static {
        // Reads fields in exactly the order writeToParcel writes them.
        final class RestaurantItemCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String primepassId = parcel.readString();
                String title = parcel.readString();
                String address = parcel.readString();
                int size = parcel.readInt();
                // Capacity is set to the known count; a size of 0 gives an empty list and skips
                // the loop.
                ArrayList<Media> images = new ArrayList<>(size);
                // Reads exactly size Media entries, so the next read starts at price.
                for (int i = 0; i != size; i++) {
                    images.add(Media.CREATOR.createFromParcel(parcel));
                }
                String price = parcel.readString();
                Coordinates coordinates = Coordinates.CREATOR.createFromParcel(parcel);
                String menuLink = parcel.readString();
                // Any non-zero int reads as true, matching the 1/0 written above.
                boolean canReserve = parcel.readInt() != 0;
                boolean isClosed = parcel.readInt() != 0;
                boolean isFavorite = parcel.readInt() != 0;
                boolean favoriteLoading = parcel.readInt() != 0;
                // The presence flag is read first; only a non-zero flag consumes a
                // RestaurantWorkingTime from the parcel.
                RestaurantWorkingTime workingTime = parcel.readInt() == 0 ? null : RestaurantWorkingTime.CREATOR.createFromParcel(parcel);
                String deliveryLink = parcel.readString();
                // A parcel holding null for a required string fails here, in the constructor's
                // checks, not earlier during the reads.
                return new RestaurantItem(id, primepassId, title, address, images, price, coordinates, menuLink, canReserve, isClosed, isFavorite, favoriteLoading, workingTime, deliveryLink);
            }

            @Override
            public Object[] newArray(int i) {
                // Returns a typed array of the requested length, as the Parcelable framework
                // requires for arrays of this type.
                return new RestaurantItem[i];
            }
        }
        CREATOR = new RestaurantItemCreator();
    }
}
