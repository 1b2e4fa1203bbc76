/*
 * Renders one date chip in a restaurant card's horizontal dates list. The delegate claims only
 * DataItem entries of the model2 list and casts the inflated item_restaurant_date view to
 * TextView, so that layout's root must be a TextView or onCreateViewHolder throws
 * ClassCastException. The holder writes the item's text, then picks a background drawable from the
 * item's type.
 */
package app.restaurant.list.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;
import app.restaurant.list.model2.ListItem;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class DateAdapter extends AdapterDelegate {

    @Override
    public DelegateViewHolder<ListItem> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new DateAdapter.DateViewHolder((TextView) inflate(parent, R.layout.item_restaurant_date));
    }

    @Override
    public boolean isForViewType(int i, Object o) {
        ListItem listItem = (ListItem) o;
        Intrinsics.checkNotNullParameter(listItem, "data");
        // Claiming only DataItem lets bind cast to DataItem without a check. OnlineBookingAdapter
        // claims the LabelItem entries of the same nested dates adapter.
        return listItem instanceof ListItem.DataItem;
    }

    public final class DateViewHolder extends DelegateViewHolder {
        public final TextView dateLabel;

        @Override
        public void bind(Object data) {
            ListItem listItem = (ListItem) data;
            Intrinsics.checkNotNullParameter(listItem, "data");
            ListItem.DataItem dataItem = ((ListItem.DataItem) listItem);
            dateLabel.setText(dataItem.text);
            TextView dateLabel = this.dateLabel;
            int bgId;
            // MIDDLE and END get different backgrounds. Any other type throws out of bind, after
            // the text has already been set.
            switch(dataItem.type) {
                case MIDDLE:
                    bgId = R.drawable.bg_middle_date;
                    break;
                case END:
                    bgId = R.drawable.bg_end_date;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            dateLabel.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(dateLabel.getContext(), bgId));
        }

        public DateViewHolder(TextView root) {
            super(root);
            Intrinsics.checkNotNullParameter(DateAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(root, "root");
            this.dateLabel = root;
        }
    }
}
