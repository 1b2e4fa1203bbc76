/*
 * Renders the section headers of the orders list. isForViewType claims only
 * OrderListItem.HeaderItem. The holder inflated from item_profile_orders_header writes the
 * header's name into nameTextView on every bind.
 */
package app.profile.pager.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.restaurant.state.OrderListItem;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class OrdersHeaderAdapter extends app.recycler.delegate.AdapterDelegate {
    @Override
    public boolean isForViewType(int position, Object obj) {
        // A list item that is not an OrderListItem throws ClassCastException here.
        OrderListItem orderListItem = (OrderListItem) obj;
        Intrinsics.checkNotNullParameter(orderListItem, "data");
        // This check is what allows the unchecked HeaderItem cast in bind.
        return orderListItem instanceof OrderListItem.HeaderItem;
    }

    @Override
    public app.recycler.delegate.DelegateViewHolder<OrderListItem> onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new OrdersHeaderViewHolder(inflate(viewGroup, R.layout.item_profile_orders_header));
    }

    public final class OrdersHeaderViewHolder extends app.recycler.delegate.DelegateViewHolder {
        /**
         * This keeps the root view passed to the constructor, where bind looks up the name text
         * view.
         */
        public final View itemView;

        public OrdersHeaderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(OrdersHeaderAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "containerView");
            this.itemView = view;
        }

        @Override
        public void bind(Object obj$) {
            Object obj = obj$;
            View view;
            OrderListItem orderListItem = (OrderListItem) obj;
            Intrinsics.checkNotNullParameter(orderListItem, "data");
            // This cast holds only because isForViewType routes HeaderItem rows alone to this
            // delegate; another OrderListItem subtype would throw ClassCastException.
            OrderListItem.HeaderItem headerItem = (OrderListItem.HeaderItem) orderListItem;
            View view2 = this.itemView;
            if (view2 == null) {
                view = null;
            } else {
                // The lookup is repeated on every bind. If the layout has no nameTextView, the
                // setText call that follows throws NullPointerException.
                view = view2.findViewById(R.id.nameTextView);
            }
            ((TextView) view).setText(headerItem.name);
        }
    }
}
