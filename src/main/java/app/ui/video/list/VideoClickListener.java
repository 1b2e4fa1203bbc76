/*
 * Sends a click on a video card to the adapter's onClick callback with the card's bound
 * VideoPreview.
 */
package app.ui.video.list;

import android.view.View;

import core.video.VideoPreview;

public final class VideoClickListener implements View.OnClickListener {
   public final EventVideoAdapter.EventVideoHolder holder;
   public final EventVideoAdapter adapter;

   public VideoClickListener(EventVideoAdapter.EventVideoHolder holder, EventVideoAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      // The item is read at click time, so a holder that has not been bound yet ignores the click.
      VideoPreview item = (VideoPreview) holder.item;
      if (item != null) {
         adapter.onClick.invoke(item);
      }
   }
}
