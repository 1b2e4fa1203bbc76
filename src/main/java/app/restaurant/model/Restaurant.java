package app.restaurant.model;

import app.location.model.LatLng2;
import app.rating.model.Rating;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable restaurant record. Only phone, link and rating may be null, and every other reference
 * is checked for null in the constructor.
 */
public final class Restaurant {
    public final String address;
    public final LatLng2 coordinates;
    public final String deliveryLink;
    public final String id;
    public final boolean isFavorite;
    public final boolean isOpen;
    public final boolean isPrimePass;
    public final boolean isPromoted;
    public final Link link;
    public final String menuLink;
    public final String phone;
    public final String primepassId;
    public final Rating rating;
    public final String title;

    /**
     * The order of the boolean parameters matters: isOpen, isPrimePass, isFavorite, isPromoted.
     * Callers that swap them will compile without error.
     */
    public Restaurant(String id, String primepassId, String title, String address, String phone, LatLng2 coordinates, String menuLink, boolean isOpen, boolean isPrimePass, boolean isFavorite, boolean isPromoted, Link link, Rating rating, String deliveryLink) {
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
        this.phone = phone;
        this.coordinates = coordinates;
        this.menuLink = menuLink;
        this.isOpen = isOpen;
        this.isPrimePass = isPrimePass;
        this.isFavorite = isFavorite;
        this.isPromoted = isPromoted;
        this.link = link;
        this.rating = rating;
        this.deliveryLink = deliveryLink;
    }
}
