/*
 * Immutable value made of a name and two image strings, all three required, with equality and
 * hashing over all three fields.
 */
package restaurant.room;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class RestaurantRoom {

    public final String name;

    public final String imageUrl;

    public final String image360Url;

    /**
     * All three strings are required; a null value fails the checks before any field is set.
     */
    public RestaurantRoom(String name,
    String imageUrl,
    String image360Url) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(image360Url, "image360Url");
        this.name = name;
        this.imageUrl = imageUrl;
        this.image360Url = image360Url;
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestaurantRoom)) {
            return false;
        }
        RestaurantRoom restaurantRoom = (RestaurantRoom) o;
        if (!Intrinsics.areEqual(name, restaurantRoom.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, restaurantRoom.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(image360Url, restaurantRoom.image360Url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: name "a", imageUrl "b" and image360Url "c" give (97 * 31 + 98) * 31 + 99 =
        // 96354.
        return (((name.hashCode() * 31 + imageUrl.hashCode()) * 31) + image360Url.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RestaurantRoom(name=").append(name).append(", imageUrl=").append(imageUrl).append(", image360Url=").append(image360Url).append(')');
        return stringBuilder.toString();
    }
}
