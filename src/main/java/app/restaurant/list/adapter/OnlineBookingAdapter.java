/*
 * Renders the booking or delivery label chip in a restaurant card's dates list. The delegate
 * claims LabelItem entries of the model2 list and casts the inflated
 * item_restaurant_online_booking view to TextView. The holder sets a string resource and a
 * background, both chosen by the item's type. It is registered beside DateAdapter in the same
 * nested dates adapter, and the two claim different subtypes of that ListItem.
 */
package app.restaurant.list.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;
import app.restaurant.list.model2.ListItem;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class OnlineBookingAdapter extends AdapterDelegate {
    @Override
    public DelegateViewHolder<ListItem> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new OnlineBookingViewHolder((TextView) inflate(parent, R.layout.item_restaurant_online_booking));
    }

    @Override
    public boolean isForViewType(int i, Object o) {
        ListItem listItem = (ListItem) o;
        Intrinsics.checkNotNullParameter(listItem, "data");
        // Claiming only LabelItem lets bind cast to LabelItem without a check. Entries of any
        // other subtype have to be claimed by another delegate.
        return listItem instanceof ListItem.LabelItem;
    }

    public final class OnlineBookingViewHolder extends DelegateViewHolder {
        public final TextView label;

        @Override
        public void bind(Object data) {
            ListItem listItem = (ListItem) data;
            Intrinsics.checkNotNullParameter(listItem, "data");
            ListItem.LabelItem labelItem = (ListItem.LabelItem) listItem;
            int labelRes;
            int bgId;
            // BOOKING gets the booking label and the last-item background, and DELIVERY gets the
            // delivery label; any other type throws during bind.
            switch(labelItem.type) {
                case BOOKING:
                    labelRes = R.string.booking;
                    bgId = R.drawable.bg_online_booking_last;
                    break;
                case DELIVERY:
                    labelRes = R.string.profile_history_delivery;
                    bgId = R.drawable.bg_online_booking;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // Unlike in DateAdapter, the text comes from a string resource id rather than from the
            // item, so the wording depends only on the type.
            this.label.setText(labelRes);
            TextView label = this.label;
            label.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(label.getContext(), bgId));
        }

        public OnlineBookingViewHolder(TextView root) {
            super(root);
            Intrinsics.checkNotNullParameter(OnlineBookingAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(root, "root");
            this.label = root;
        }
    }
}
