/*
 * Error callback for a paged load. On any Throwable it restores the PagedState it was built with,
 * passing it through updateState so the view sees it, then hides the loading indicator if a view
 * is attached. The throwable itself is only null-checked.
 */
package app.favorites.paging;

import app.favorites.paging.PagedView.PagedState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateHandler extends Lambda implements Function1 {
    public final PagedPresenter presenter;

    public final PagedState state;

    public ErrorStateHandler(final PagedPresenter presenter, final PagedState pagedState) {
        super(1);
        this.presenter = presenter;
        this.state = pagedState;
    }

    @Override
    public final Object invoke(final Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        presenter.updateState(state);
        final PagedView pagedView = (PagedView) presenter.view;
        if (pagedView != null) {
            pagedView.hideLoading();
        }
        return Unit.INSTANCE;
    }
}
