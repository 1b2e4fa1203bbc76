/*
 * An immutable value that groups a restaurant's item, info, address, rating, events and comments,
 * with equality, hashing and text built from all six fields. The constructor rejects null for
 * every argument, so equals and hashCode can call each field's methods without null checks. The
 * two lists are stored by reference, as passed.
 */
package app.restaurant.model2;

import java.util.List;

import app.comments.model.CommentItem;
import app.events.model.EventListItem;
import restaurant.model.RestaurantRating;
import restaurant.item.RestaurantItem;
import kotlin.jvm.internal.Intrinsics;

public final class Restaurant {
    public final RestaurantItem item;
    public final RestaurantInfo info;
    public final RestaurantAddress address;
    public final RestaurantRating rating;
    public final List<EventListItem> events;
    public final List<CommentItem> comments;

    /**
     * Every argument is checked before any field is assigned, so a null anywhere throws and no
     * partly built instance is produced.
     */
    public Restaurant(RestaurantItem item, RestaurantInfo info, RestaurantAddress address, RestaurantRating rating, List<EventListItem> events, List<CommentItem> comments) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(comments, "comments");
        this.item = item;
        this.info = info;
        this.address = address;
        this.rating = rating;
        this.events = events;
        this.comments = comments;
    }

    /**
     * Fields are compared in declaration order with null-safe equality, returning at the first
     * mismatch; the two lists compare element by element, in order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Restaurant)) {
            return false;
        }
        Restaurant restaurant = (Restaurant) obj;
        if (!Intrinsics.areEqual(this.item, restaurant.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, restaurant.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, restaurant.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, restaurant.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, restaurant.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, restaurant.comments)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as ((((item*31+info)*31+address)*31+rating)*31+events)*31+comments with
     * wrapping int arithmetic; if every field hashed to 1 the result would be 29583456.
     */
    public int hashCode() {
        return this.comments.hashCode() + ((this.events.hashCode() + ((this.rating.hashCode() + ((this.address.hashCode() + ((this.info.hashCode() + (this.item.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Each field is rendered by its own toString, giving text of the form Restaurant(item=...,
     * info=..., ..., comments=...).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("Restaurant(item=");
        builder.append(this.item);
        builder.append(", info=");
        builder.append(this.info);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", events=");
        builder.append(this.events);
        builder.append(", comments=");
        return builder.append(this.comments).append(')').toString();
    }
}
