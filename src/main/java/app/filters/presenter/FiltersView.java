/*
 * Contract between the filters presenter and its screen: renderState shows one of four view
 * states, and showFilters shows the current selection. Initial, Loading and Error each exist as
 * one shared instance that carries no data and compares by identity. Data carries the loaded
 * filters and compares by value.
 */
package app.filters.presenter;

import java.util.List;

import app.filters.model.Filter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface FiltersView {

    void showFilters(List<Filter> filters);

    void renderState(ViewState state);

    public abstract class ViewState {
        public ViewState(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static final class Initial extends ViewState {
            public static final ViewState.Initial INSTANCE;

            public Initial() {
                super(null);
            }

            static {
                ViewState.Initial instance = new ViewState.Initial();
                INSTANCE = instance;
            }
        }

        public static final class Loading extends ViewState {
            public static final ViewState.Loading INSTANCE;

            public Loading() {
                super(null);
            }

            static {
                ViewState.Loading instance = new ViewState.Loading();
                INSTANCE = instance;
            }
        }

        public static final class Error extends ViewState {
            public static final ViewState.Error INSTANCE;

            public Error() {
                super(null);
            }

            static {
                ViewState.Error instance = new ViewState.Error();
                INSTANCE = instance;
            }
        }

        public static final class Data extends ViewState {
            public final List<Filter> filters;

            public Data(List<Filter> filters) {
                super(null);
                Intrinsics.checkNotNullParameter(filters, "filters");
                this.filters = filters;
            }

            /**
             * Two Data states are equal when their filter lists are equal, so a new Data built
             * from an equal list matches the old one.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FiltersView.ViewState.Data)) {
                    return false;
                }
                FiltersView.ViewState.Data data = (FiltersView.ViewState.Data) other;
                return Intrinsics.areEqual(this.filters, data.filters);
            }

            /**
             * Uses only the list's hash, which keeps it consistent with equals.
             */
            @Override
            public int hashCode() {
                return this.filters.hashCode();
            }

            @Override
            public String toString() {
                return "Data(filters=" + this.filters + ')';
            }
        }
    }
}
