/*
 * Forwards a click on a filter row to the adapter's onFilterClicked callback, passing the Filter
 * held by that row's holder.
 */
package app.filters.pager.adapter;

import android.view.View;

import app.filters.model.Filter;

public final class FilterClickListener implements View.OnClickListener {
    public final FiltersAdapter.FilterViewHolder holder;
    public final FiltersAdapter adapter;

    public FilterClickListener(FiltersAdapter.FilterViewHolder holder, FiltersAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Filter filter = (Filter) holder.item;
        // A click on a holder whose item is still null is ignored.
        if (filter != null) {
            adapter.onFilterClicked.invoke(filter);
        }
    }
}
