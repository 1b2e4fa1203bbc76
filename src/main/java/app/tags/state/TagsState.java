/*
 * A closed set of tag-row states: the private constructor lets only the nested classes extend it.
 * The three stateless cases each share one instance, and only Data carries a list and compares by
 * it.
 */
package app.tags.state;

import java.util.List;
import java.util.Objects;

import tags.model.Tag;

/**
 * State of the tag chips row: Loading, Empty and Error are singletons, Data carries the tags.
 */
public abstract class TagsState {
    private TagsState() {}

    /**
     * Loading, Empty and Error do not override equals, so they compare by identity; use INSTANCE
     * rather than creating new objects.
     */
    public static final class Loading extends TagsState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Empty extends TagsState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Error extends TagsState {
        public static final Error INSTANCE = new Error();
    }

    public static final class Data extends TagsState {
        public final List<Tag> tags;

        public Data(List<Tag> tags) {
            this.tags = tags;
        }

        /**
         * Two Data values are equal when their lists are equal element by element; for example,
         * two Data holding empty lists are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return Objects.equals(tags, ((Data) other).tags);
        }

        @Override
        public int hashCode() {
            return tags.hashCode();
        }

        @Override
        public String toString() {
            return "Data(tags=" + tags + ')';
        }
    }
}
