/*
 * Models the rows of the time list as two kinds: a TimeItem wrapping one Capacity, and a Loading
 * marker shared through INSTANCE. A TimeItem compares and hashes only by its capacity, so two
 * items that wrap equal capacities count as the same row.
 */
package app.checkout.model;

import java.util.Objects;

import app.booking.model.Capacity;

public abstract class TimeListItem {
    public TimeListItem() {}

    public static final class TimeItem extends TimeListItem {
        public final Capacity capacity;

        public TimeItem(Capacity capacity) {
            super();
            this.capacity = capacity;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeListItem.TimeItem)) {
                return false;
            }
            TimeListItem.TimeItem timeItem = (TimeListItem.TimeItem) other;
            // Objects.equals lets two null capacities count as equal.
            if (!Objects.equals(capacity, timeItem.capacity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Needs a non-null capacity; it stays consistent with equals because both look only at
            // capacity.
            return capacity.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("TimeItem(capacity=").append(capacity).append(')').toString();
        }
    }

    public static final class Loading extends TimeListItem {
        /**
         * Loading does not override equals, so a Loading only matches itself; reusing INSTANCE
         * keeps every Loading row equal to the others.
         */
        public static final TimeListItem.Loading INSTANCE = new TimeListItem.Loading();

        public Loading() {
            super();
        }
    }
}
