/*
 * Reports which row was tapped by passing the tag holder's current adapter position to
 * TagDelegate.onTagClicked.
 */
package app.profile.pager.items;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemPositionClickListener implements View.OnClickListener {
    public final TagDelegate adapter;
    public final TagDelegate.TagViewHolder holder;

    public ItemPositionClickListener(TagDelegate indexedItemAdapter, TagDelegate.TagViewHolder viewHolder) {
        this.adapter = indexedItemAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        TagDelegate adapter = this.adapter;
        TagDelegate.TagViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // The position is read at click time, so it follows moves. After the row is removed and
        // before the next layout pass it can be RecyclerView.NO_POSITION (-1).
        adapter.onTagClicked.invoke(holder.getAdapterPosition());
    }
}
