/*
 * Decides what a failed refresh leaves on screen. When keepContent is false, any error shows
 * PagedErrorState. When it is true, it falls back to the state captured before the refresh. Loaded
 * items come back as they were, refreshing items come back as a LoadedPagedState with the same
 * list, and any other earlier state becomes an error.
 */
package app.favorites.paging;

import app.favorites.paging.PagedView.PagedState;
import app.favorites.paging.PagedView.PagedState.LoadedPagedState;
import app.favorites.paging.PagedView.PagedState.PagedErrorState;
import app.favorites.paging.PagedView.PagedState.RefreshingPagedState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshErrorHandler extends Lambda implements Function1 {
    public final boolean keepContent;

    /**
     * Captured before refresh replaced it with the loading state.
     */
    public final PagedState previousState;

    public final PagedPresenter presenter;

    public RefreshErrorHandler(final boolean keepContent, final PagedState previousState, final PagedPresenter presenter) {
        super(1);
        this.keepContent = keepContent;
        this.previousState = previousState;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(final Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        if (keepContent) {
            final PagedState previous = previousState;
            if (previous instanceof LoadedPagedState) {
                // Keep the already shown items and just stop the loading indicator
                presenter.updateState(previous);
                final PagedView pagedView = (PagedView) presenter.view;
                if (pagedView != null) {
                    pagedView.hideLoading();
                }
            } else if (previous instanceof RefreshingPagedState) {
                // Refreshing content becomes Loaded with the same list; for example,
                // Refreshing(items) becomes Loaded(items).
                presenter.updateState(new LoadedPagedState<>(((RefreshingPagedState) previous).items));
            } else {
                // Initial, loading, error and empty states have no items to restore.
                presenter.updateState(new PagedErrorState<>());
            }
        } else {
            presenter.updateState(new PagedErrorState<>());
        }
        return Unit.INSTANCE;
    }
}
