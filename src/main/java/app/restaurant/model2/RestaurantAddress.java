/*
 * Immutable address record that pairs a restaurant id and address text with coordinates and an
 * optional taxi offer, compared and hashed by all four fields. The id, address and coordinates are
 * required; taxi is the only field that may be null.
 */
package app.restaurant.model2;

import app.domain.taxi.model.TaxiOffer;
import app.geo.model.Coordinates;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantAddress {
    public final String restaurantId;
    public final String address;
    public final Coordinates coordinates;
    public final TaxiOffer taxi;

    /**
     * The taxi parameter is left unchecked, so a null offer is accepted and kept.
     */
    public RestaurantAddress(String restaurantId, String address, Coordinates coordinates, TaxiOffer taxi) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.restaurantId = restaurantId;
        this.address = address;
        this.coordinates = coordinates;
        this.taxi = taxi;
    }

    /**
     * Uses null-safe equality, so two addresses with no taxi offer match on that field.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestaurantAddress)) {
            return false;
        }
        RestaurantAddress restaurantAddress = (RestaurantAddress) obj;
        if (!Intrinsics.areEqual(this.restaurantId, restaurantAddress.restaurantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, restaurantAddress.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinates, restaurantAddress.coordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxi, restaurantAddress.taxi)) {
            return false;
        }
        return true;
    }

    /**
     * A null taxi adds 0. For example, with id, address and coordinate hashes of 1, 2 and 3 and no
     * taxi: (1*31+2)*31 = 1023, plus 3 gives 1026, times 31 gives 31806, plus 0 gives 31806.
     */
    public int hashCode() {
        int hashCode = (this.coordinates.hashCode() + (this.address.hashCode() + this.restaurantId.hashCode() * 31) * 31) * 31;
        TaxiOffer taxiOffer = this.taxi;
        return hashCode + (taxiOffer == null ? 0 : taxiOffer.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RestaurantAddress(restaurantId=");
        builder.append(this.restaurantId);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", coordinates=");
        builder.append(this.coordinates);
        builder.append(", taxi=");
        builder.append(this.taxi);
        builder.append(')');
        return builder.toString();
    }
}
