/*
 * Renders bookable times as TextView rows. Each row shows its capacity's time and is drawn
 * selected when the SelectionTracker marks its adapter position. Taps go through
 * TimeItemClickListener to onTimeItemClicked; this delegate never changes the selection itself.
 */
package app.checkout.adapter.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.checkout.model.TimeListItem;
import app.recycler.delegate.DelegateViewHolder;
import app.recycler.delegate.ListItemDelegate;
import app.recycler.selection.SelectionTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import su.ralrotro.android.R;

public final class TimeAdapterDelegate extends ListItemDelegate {
    /**
     * Shared selection state, checked by adapter position on every bind.
     */
    public final SelectionTracker selectionHelper;
    public final Function1<TimeListItem.TimeItem, Unit> onTimeItemClicked;

    @Override
    public boolean isForItem(int position, Object item) {
        return item instanceof TimeListItem.TimeItem;
    }

    @SuppressWarnings("unchecked")
    public TimeAdapterDelegate(SelectionTracker selectionHelper,
            Function1<? super TimeListItem.TimeItem, Unit> onTimeItemClicked) {
        super();
        this.selectionHelper = selectionHelper;
        this.onTimeItemClicked = (Function1<TimeListItem.TimeItem, Unit>) onTimeItemClicked;
    }

    @Override
    public DelegateViewHolder<TimeListItem> createViewHolder(ViewGroup parent) {
        return new TimeViewHolder(inflate(parent, R.layout.item_checkout_time));
    }

    public final class TimeViewHolder extends DelegateViewHolder {
        @Override
        public void bind(Object item) {
            TimeListItem.TimeItem timeItem = (TimeListItem.TimeItem) item;
            ((TextView) itemView).setSelected(selectionHelper.isSelected(getAdapterPosition()));
            ((TextView) itemView).setText(timeItem.capacity.getTime());
        }

        public TimeViewHolder(View root) {
            super(root);
            // The listener keeps this holder, so a tap reports whatever item is bound at that
            // time.
            root.setOnClickListener(new TimeItemClickListener(this, TimeAdapterDelegate.this));
        }
    }
}
