/*
 * Entries of the restaurant list. RestaurantItem wraps one RestaurantListItem and compares, hashes
 * and prints by it. LoadingItem carries no data and, with no equals override, is equal only to
 * itself. RestaurantAdapter and LoadingAdapter choose rows by which of these subtypes an entry is.
 */
package app.restaurant.list.model;

import app.restaurant.list.model2.RestaurantListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {

    public ListItem(DefaultConstructorMarker marker) {
    }

    public ListItem() {
    }

    public static final class RestaurantItem extends ListItem {
        public final RestaurantListItem item;

        public RestaurantItem(RestaurantListItem item) {
            super(null);
            // Null is rejected here, which lets hashCode call item.hashCode without its own null
            // check.
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof RestaurantItem)) {
                return false;
            }
            RestaurantItem that = (RestaurantItem) other;
            if(!Intrinsics.areEqual(this.item, that.item)) {
                return false;
            }
            return true;
        }


        @Override
        public int hashCode() {
            return this.item.hashCode();
        }


        @Override
        public String toString() {
            return new StringBuilder("Data(item=").append(this.item).append(')').toString();
        }
    }

    public static final class LoadingItem extends ListItem {
        public LoadingItem() {
            super(null);
        }
    }

}
