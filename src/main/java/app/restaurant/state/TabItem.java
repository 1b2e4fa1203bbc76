/*
 * Value type for a tab: a required name plus an optional drawable, with equality and hashing over
 * both fields.
 */
package app.restaurant.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab with a name and an optional drawable
 */
public final class TabItem {

    public final String name;
    /**
     * Null when the tab has no drawable; equals and hashCode both handle null.
     */
    public final Integer drawable;

    public TabItem(String name, Integer drawable) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.drawable = drawable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabItem)) {
            return false;
        }
        TabItem item = (TabItem) other;
        if (!Intrinsics.areEqual(name, item.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(drawable, item.drawable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard combination with a multiplier of 31, where a null drawable adds 0. For example,
        // "A" hashes to 65, so a tab named A with no drawable hashes to 65 * 31 = 2015.
        int result = name.hashCode() * 31;
        Integer drawable = this.drawable;
        return result + (drawable == null ? 0 : drawable.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("TabItem(name=").append(name).append(", drawable=").append(drawable).append(')').toString();
    }
}
