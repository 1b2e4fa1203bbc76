package app.restaurant.model;

import app.location.model.LatLng2;
import app.rating.model.Rating;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable restaurant_item row. Only price, link and rating may be null, and every other
 * reference is checked for null in the constructor.
 */
public final class Restaurant {
    public final String address;
    public final LatLng2 coordinates;
    public final String deliveryLink;
    public final String id;
    public final boolean isFavorite;
    public final boolean canReserve;
    public final boolean isClosed;
    public final boolean favoriteLoading;
    public final Link link;
    public final String menuLink;
    public final String price;
    public final String primepassId;
    public final Rating rating;
    public final String title;

    /**
     * The order of the boolean parameters matters: isFavorite, canReserve, isClosed,
     * favoriteLoading (the column order of restaurant_item). Callers that swap them will compile
     * without error.
     */
    public Restaurant(String id, String primepassId, String title, String address, String price, LatLng2 coordinates, String menuLink, boolean isFavorite, boolean canReserve, boolean isClosed, boolean favoriteLoading, Link link, Rating rating, String deliveryLink) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(primepassId, "primepassId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        Intrinsics.checkNotNullParameter(menuLink, "menuLink");
        Intrinsics.checkNotNullParameter(deliveryLink, "deliveryLink");
        this.id = id;
        this.primepassId = primepassId;
        this.title = title;
        this.address = address;
        this.price = price;
        this.coordinates = coordinates;
        this.menuLink = menuLink;
        this.isFavorite = isFavorite;
        this.canReserve = canReserve;
        this.isClosed = isClosed;
        this.favoriteLoading = favoriteLoading;
        this.link = link;
        this.rating = rating;
        this.deliveryLink = deliveryLink;
    }
}
