/*
 * Describes the feed items view: a ViewState hierarchy of loading, empty and loaded-with-tags
 * states passed to render, plus showItems taking a single Tag.
 */
package app.feed.state;

import java.util.List;
import java.util.Objects;

import tags.model.Tag;

public interface ItemsView {

    /**
     * The private constructor means only the nested classes can extend ViewState, so these three
     * cases are the full set.
     */
    abstract class ViewState {
        private ViewState() {}

        /**
         * Loading and Empty keep identity equality, so a newly built instance is not equal to
         * INSTANCE; Loaded compares by its list.
         */
        public static final class Loading extends ViewState {
            public static final ViewState.Loading INSTANCE = new ViewState.Loading();

            public Loading() {
                super();
            }
        }

        public static final class Empty extends ViewState {
            public static final ViewState.Empty INSTANCE = new ViewState.Empty();

            public Empty() {
                super();
            }
        }

        public static final class Loaded extends ViewState {
            public final List<Tag> items;

            public Loaded(List<Tag> items) {
                super();
                this.items = items;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ViewState.Loaded)) {
                    return false;
                }
                ViewState.Loaded loaded = (ViewState.Loaded) other;
                return Objects.equals(items, loaded.items);
            }

            /**
             * items must be non-null here, though equals accepts null lists through
             * Objects.equals.
             */
            @Override
            public int hashCode() {
                return items.hashCode();
            }

            @Override
            public String toString() {
                return "Loaded(items=" + items + ')';
            }
        }
    }

    void render(ViewState state);

    void showItems(Tag tag);
}
