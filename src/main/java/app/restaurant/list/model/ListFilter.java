/*
 * Value types describing the filter a list is shown under: AllFilter and CountFilter each carry a
 * count, and TagFilter carries a tag. Each variant compares by its single field and by its own
 * class. So AllFilter(3) and CountFilter(3) are unequal even though both hash to 3. toString
 * prints All(count=3), Filters(count=3) and Main(tag=...) respectively.
 */
package app.restaurant.list.model;

import tags.model.Tag;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filter used in list
 */
public abstract class ListFilter {

    /**
     * Every variant calls this constructor with null, and the marker is ignored.
     */
    public ListFilter(DefaultConstructorMarker marker) {
    }

    public ListFilter() {
    }

    /**
     * Filter for displaying all restaurants
     */
    public static final class AllFilter extends ListFilter {
        public final int count;

        public AllFilter(int count) {
            super(null);
            this.count = count;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof AllFilter)) {
                return false;
            }
            AllFilter that = (AllFilter) other;
            if(this.count != that.count) {
                return false;
            }
            return true;
        }


        @Override
        public int hashCode() {
            // Hashing by the count keeps equal filters hashing alike; for example, two
            // AllFilter(5) instances both hash to 5.
            return this.count;
        }


        @Override
        public String toString() {
            return new StringBuilder("All(count=").append(this.count).append(')').toString();
        }
    }

    /**
     * Filter used when displaying a filtered list
     */
    public static final class CountFilter extends ListFilter {

        public final int count;

        public CountFilter(int count) {
            super(null);
            this.count = count;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof CountFilter)) {
                return false;
            }
            CountFilter that = (CountFilter) other;
            if(this.count != that.count) {
                return false;
            }
            return true;
        }


        @Override
        public int hashCode() {
            // This uses the same scheme as AllFilter. Instances of the two classes with equal
            // counts share a hash but never compare equal.
            return this.count;
        }


        @Override
        public String toString() {
            return new StringBuilder("Filters(count=").append(this.count).append(')').toString();
        }
    }

    /**
     * Filter that display main list
     */
    public static final class TagFilter extends ListFilter {

        public final Tag tag;

        /**
         * The tag must be non-null; Intrinsics.e checks it before the field is assigned.
         */
        public TagFilter(Tag tag) {
            super(null);
            Intrinsics.checkNotNullParameter(tag, "tag");
            this.tag = tag;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof TagFilter)) {
                return false;
            }
            TagFilter that = (TagFilter) other;
            // areEqual falls back to the tag's own equals, so two TagFilters are equal exactly
            // when their tags are.
            if(!Intrinsics.areEqual(this.tag, that.tag)) {
                return false;
            }
            return true;
        }


        @Override
        public int hashCode() {
            // The tag is non-null after the constructor check, so this call cannot hit a null. It
            // stays consistent with equals as long as Tag's equals and hashCode agree.
            return this.tag.hashCode();
        }


        @Override
        public String toString() {
            return new StringBuilder("Main(tag=").append(this.tag).append(')').toString();
        }
    }

}
