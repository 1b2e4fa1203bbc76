package app.profile.pager.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.restaurant.state.OrderListItem;

import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Shows the section header row in the orders list.
 */
public final class OrdersHeaderAdapter extends w.a.a.d.a.a {
    @Override
    public boolean b(int position, Object obj) {
        OrderListItem orderListItem = (OrderListItem) obj;
        i_2.e(orderListItem, "data");
        return orderListItem instanceof OrderListItem.HeaderItem;
    }

    @Override
    public w.a.a.d.a.b<OrderListItem> c(ViewGroup viewGroup) {
        i_2.e(viewGroup, "parent");
        return new OrdersHeaderViewHolder(a(viewGroup, R.layout.item_profile_orders_header));
    }

    public final class OrdersHeaderViewHolder extends w.a.a.d.a.b {
        public final View itemView;

        public OrdersHeaderViewHolder(View view) {
            super(view);
            i_2.e(OrdersHeaderAdapter.this, "this$0");
            i_2.e(view, "containerView");
            this.itemView = view;
        }

        /**
         * The cast holds because only header items pass the type check of this adapter.
         */
        @Override
        public void y(Object obj) {
            View view;
            OrderListItem orderListItem = (OrderListItem) obj;
            i_2.e(orderListItem, "data");
            OrderListItem.HeaderItem headerItem = (OrderListItem.HeaderItem) orderListItem;
            View view2 = this.itemView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.nameTextView);
            }
            ((TextView) view).setText(headerItem.name);
        }
    }
}
