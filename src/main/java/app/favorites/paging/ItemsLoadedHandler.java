/*
 * Success callback for a paged load: it combines the PagedList captured at construction with the
 * newly loaded one through ExtensionsKt.replaceItems. The combined list is wrapped in a
 * LoadedPagedState and pushed through updateState, which stores it and shows it on any attached
 * view.
 */
package app.favorites.paging;

import app.favorites.paging.PagedView.PagedState.LoadedPagedState;
import app.server.config.PagedList;
import app.util.ext.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsLoadedHandler extends Lambda implements Function1 {
    public final PagedPresenter presenter;

    public final PagedList items;

    public ItemsLoadedHandler(final PagedPresenter presenter, final PagedList pagedList) {
        super(1);
        this.presenter = presenter;
        this.items = pagedList;
    }

    @Override
    public final Object invoke(final Object obj) {
        final PagedList newItems = (PagedList) obj;
        final PagedPresenter presenter = this.presenter;
        final PagedList items = this.items;
        Intrinsics.checkNotNullExpressionValue(newItems, "it");
        // replaceItems takes the captured list first and the new page second.
        presenter.updateState(new LoadedPagedState(ExtensionsKt.replaceItems(items, newItems)));
        return Unit.INSTANCE;
    }
}
