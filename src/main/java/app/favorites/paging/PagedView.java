/*
 * Contract for a screen that shows one paged list, plus the states it can be in. The states are
 * Initial before any load, loading, Loaded and Refreshing, which each carry a PagedList, error,
 * and empty. Only Loaded and Refreshing carry items; the others are markers with no data. None of
 * them overrides equals, so every new instance is unequal to the one before it.
 */
package app.favorites.paging;

import app.server.config.PagedList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface PagedView<T> {
    /**
     * Called by ErrorStateHandler, and by RefreshErrorHandler when it restores loaded content,
     * after the state has already been updated.
     */
    void hideLoading();

    void showState(PagedState<T> pagedState);

    public abstract static class PagedState<T> {
        public PagedState(final DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static final class InitialPagedState<T> extends PagedState<T> {
            public InitialPagedState() {
                super(null);
            }
        }

        public static final class LoadedPagedState<T> extends PagedState<T> {
            public final PagedList<T> items;

            public LoadedPagedState(final PagedList<T> pagedList) {
                super(null);
                Intrinsics.checkNotNullParameter(pagedList, "items");
                this.items = pagedList;
            }

        }

        public static final class PagedLoadingState<T> extends PagedState<T> {
            public PagedLoadingState() {
                super(null);
            }
        }

        public static final class RefreshingPagedState<T> extends PagedState<T> {
            public final PagedList<T> items;

            public RefreshingPagedState(final PagedList<T> pagedList) {
                super(null);
                Intrinsics.checkNotNullParameter(pagedList, "items");
                this.items = pagedList;
            }

        }

        public static final class PagedErrorState<T> extends PagedState<T> {
            public PagedErrorState() {
                super(null);
            }
        }

        public static final class EmptyPagedState<T> extends PagedState<T> {
            public EmptyPagedState() {
                super(null);
            }
        }
    }
}
