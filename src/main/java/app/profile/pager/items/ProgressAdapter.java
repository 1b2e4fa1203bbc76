package app.profile.pager.items;

import android.view.View;
import android.view.ViewGroup;

import app.restaurant.state.ListItem;

import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Shows a progress row for divider items.
 */
public final class ProgressAdapter extends w.a.a.d.a.a {
    @Override
    public boolean b(int position, Object obj) {
        ListItem listItem = (ListItem) obj;
        i_2.e(listItem, "data");
        // Divider items are drawn with the progress layout, not as a separator line.
        return listItem instanceof ListItem.DividerItem;
    }

    @Override
    public w.a.a.d.a.b<ListItem> c(ViewGroup viewGroup) {
        i_2.e(viewGroup, "parent");
        return new ProgressViewHolder(a(viewGroup, R.layout.item_progress));
    }

    public final class ProgressViewHolder extends w.a.a.d.a.b<ListItem> {
        public ProgressViewHolder(View view) {
            super(view);
            i_2.e(ProgressAdapter.this, "this$0");
            i_2.e(view, "root");
        }
    }
}
