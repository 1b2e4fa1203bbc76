/*
 * Adapter delegate that inflates item_filter rows for Filter items and shows each title with its
 * first letter capitalised. It also shows a marker when the row's adapter position is selected in
 * the SelectionTracker passed in by its owner. Each row forwards clicks through
 * FilterClickListener to the owner's onFilterClicked callback.
 */
package app.filters.pager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.filters.model.Filter;
import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;
import app.recycler.selection.SelectionTracker;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class FiltersAdapter extends AdapterDelegate {
    public final SelectionTracker selectionHelper;
    public final Function1<Filter, Unit> onFilterClicked;

    /**
     * Wraps one inflated item_filter row. The click listener is attached once here rather than on
     * every bind, and it reads the holder's item at click time.
     */
    public final class FilterViewHolder extends DelegateViewHolder {
        public final View itemView;

        public FilterViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(FiltersAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.itemView = containerView;
            containerView.setOnClickListener(new FilterClickListener(this, FiltersAdapter.this));
        }

        @Override
        public void bind(Object data) {
            Filter filter = (Filter) data;
            Intrinsics.checkNotNullParameter(filter, "data");
            View root = this.itemView;
            TextView titleView = (AppCompatTextView) (root == null ? null : root.findViewById(R.id.filter_title));
            String title = filter.getTitle();
            // The default locale matters only in the fallback branch below. For example, with
            // "pizza", toTitleCase('p') equals toUpperCase('p'), so the head "p" is upper-cased to
            // "P" and the result is "Pizza". A title whose first character is not lowercase is
            // left as it is.
            Locale locale = Locale.getDefault();
            // upper-cases the first character of the title
            if (title.length() > 0) {
                char first = title.charAt(0);
                if (Character.isLowerCase(first)) {
                    StringBuilder builder = new StringBuilder();
                    char titleCase = Character.toTitleCase(first);
                    if (titleCase != Character.toUpperCase(first)) {
                        builder.append(titleCase);
                    } else {
                        String head = title.substring(0, 1);
                        builder.append(head.toUpperCase(locale));
                    }
                    String rest = title.substring(1);
                    title = builder.append(rest).toString();
                }
            }
            titleView.setText(title);
            View markerRoot = this.itemView;
            View marker = markerRoot == null ? null : markerRoot.findViewById(R.id.filter_marker);
            Intrinsics.checkNotNullExpressionValue(marker, "filter_marker");
            // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unselected row still
            // reserves the marker's space. Selection is looked up by adapter position, not by
            // Filter.
            marker.setVisibility(!FiltersAdapter.this.selectionHelper.isSelected(getAdapterPosition()) ? 4 : 0);
        }
    }

    @Override
    public boolean isForViewType(int position, Object data) {
        // The null check is the only test, so this delegate accepts every item it is asked about.
        Intrinsics.checkNotNullParameter((Filter) data, "data");
        return true;
    }

    public FiltersAdapter(SelectionTracker selectionHelper, Function1<? super Filter, Unit> onFilterClicked) {
        super();
        Intrinsics.checkNotNullParameter(selectionHelper, "selectionHelper");
        Intrinsics.checkNotNullParameter(onFilterClicked, "onFilterClicked");
        this.selectionHelper = selectionHelper;
        // The wildcard-typed callback is narrowed with an unchecked cast; within this adapter it
        // is only invoked with a Filter.
        this.onFilterClicked = (Function1<Filter, Unit>) onFilterClicked;
    }

    @Override
    public DelegateViewHolder<Filter> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new FiltersAdapter.FilterViewHolder(inflate(parent, R.layout.item_filter));
    }
}
