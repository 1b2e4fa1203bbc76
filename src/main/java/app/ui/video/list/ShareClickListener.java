/*
 * Sends the share icon click for a video card to the adapter's onShare callback with the card's
 * bound VideoPreview.
 */
package app.ui.video.list;

import android.view.View;

import core.video.VideoPreview;

public final class ShareClickListener implements View.OnClickListener {
   public final EventVideoAdapter.EventVideoHolder holder;
   public final EventVideoAdapter adapter;

   public ShareClickListener(EventVideoAdapter.EventVideoHolder holder, EventVideoAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      // The item is read at click time; a holder that has no bound item ignores the click.
      VideoPreview item = (VideoPreview) holder.item;
      if (item != null) {
         adapter.onShare.invoke(item);
      }
   }
}
