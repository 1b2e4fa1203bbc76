package app.profile.pager.items;

import android.view.View;

import o.n.c.i_2;

/**
 * Reports the holder's position to the item callback at click time.
 */
public final class ItemPositionClickListener implements View.OnClickListener {
    public final IndexedItemAdapter adapter;
    public final IndexedItemAdapter.ViewHolder holder;

    public ItemPositionClickListener(IndexedItemAdapter indexedItemAdapter, IndexedItemAdapter.ViewHolder viewHolder) {
        this.adapter = indexedItemAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        IndexedItemAdapter adapter = this.adapter;
        IndexedItemAdapter.ViewHolder holder = this.holder;
        i_2.e(adapter, "this$0");
        i_2.e(holder, "this$1");
        // The position is read when clicked, not when bound, so it reflects moves made after
        // binding.
        adapter.onItemClicked.d(holder.f());
    }
}
