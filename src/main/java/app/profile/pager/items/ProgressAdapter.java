package app.profile.pager.items;

import android.view.View;
import android.view.ViewGroup;

import app.restaurant.state.ListItem;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

/**
 * Shows a progress row for divider items.
 */
public final class ProgressAdapter extends w.a.a.d.a.a {
    @Override
    public boolean b(int position, Object obj) {
        ListItem listItem = (ListItem) obj;
        Intrinsics.checkNotNullParameter(listItem, "data");
        // Divider items are drawn with the progress layout, not as a separator line.
        return listItem instanceof ListItem.DividerItem;
    }

    @Override
    public w.a.a.d.a.b<ListItem> c(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ProgressViewHolder(a(viewGroup, R.layout.item_progress));
    }

    public final class ProgressViewHolder extends w.a.a.d.a.b<ListItem> {
        public ProgressViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(ProgressAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "root");
        }
    }
}
