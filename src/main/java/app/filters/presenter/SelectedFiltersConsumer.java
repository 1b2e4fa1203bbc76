/*
 * Receives a filter list from the presenter's filters subject, makes it the current selection, and
 * shows that selection on the attached view.
 */
package app.filters.presenter;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedFiltersConsumer extends Lambda implements Function1 {
    public final FiltersPresenter this$0;

    public SelectedFiltersConsumer(FiltersPresenter presenter) {
        super(1);
        this.this$0 = presenter;
    }

    @Override
    public Object invoke(Object p1) {
        List it = (List) p1;
        // Clearing disposables2 disposes the subscriptions held there, including the one that
        // delivers these values.
        this.this$0.disposables2.clear();
        Set selectedFilters = this.this$0.selectedFilters;
        // The set is emptied first, so the selection becomes exactly the received list, without
        // duplicates and in first-seen order.
        selectedFilters.clear();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        selectedFilters.addAll(it);
        FiltersView view = this.this$0.view;
        if (view != null) {
            view.showFilters(CollectionsKt.toList(this.this$0.selectedFilters));
        }
        return Unit.INSTANCE;
    }
}
