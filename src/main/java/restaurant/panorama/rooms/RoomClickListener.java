/*
 * Forwards a thumbnail click to the adapter's onClick callback, passing the holder's adapter
 * position.
 */
package restaurant.panorama.rooms;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RoomClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        RoomAdapter roomAdapter = this.adapter;
        RoomAdapter.RoomViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(roomAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // The position is read at click time, so it reflects moves or removals made after the
        // holder was bound.
        roomAdapter.onClick.invoke(holder.getAdapterPosition());
    }

    public RoomClickListener(RoomAdapter roomAdapter, RoomAdapter.RoomViewHolder holder) { this.adapter = roomAdapter; this.holder = holder; }
    public final RoomAdapter adapter;
    public final RoomAdapter.RoomViewHolder holder;
}
