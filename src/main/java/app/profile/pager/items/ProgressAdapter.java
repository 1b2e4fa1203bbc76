/*
 * Shows the item_progress layout for each ListItem.DividerItem in the list. Its holder adds no
 * binding of its own.
 */
package app.profile.pager.items;

import android.view.View;
import android.view.ViewGroup;

import app.restaurant.state.ListItem;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class ProgressAdapter extends app.recycler.delegate.AdapterDelegate {
    @Override
    public boolean isForViewType(int position, Object obj) {
        // An item that is not a ListItem throws ClassCastException before the type test.
        ListItem listItem = (ListItem) obj;
        Intrinsics.checkNotNullParameter(listItem, "data");
        // Only DividerItem rows are claimed, so every other ListItem type is left to other
        // delegates.
        return listItem instanceof ListItem.DividerItem;
    }

    @Override
    public app.recycler.delegate.DelegateViewHolder<ListItem> onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The holder wraps the view inflated from item_progress.
        return new ProgressViewHolder(inflate(viewGroup, R.layout.item_progress));
    }

    public final class ProgressViewHolder extends app.recycler.delegate.DelegateViewHolder<ListItem> {
        public ProgressViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(ProgressAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "root");
        }
    }
}
