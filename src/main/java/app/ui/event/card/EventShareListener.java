package app.ui.event.card;

import android.view.View;

import o.j_2;
import o.n.c.i_2;

public final class EventShareListener implements View.OnClickListener {
   public final EventCardHolder holder;

   public EventShareListener(EventCardHolder holder) {
      this.holder = holder;
   }

   /**
    * Share is a no-op until onShareClick is assigned; the callback is read at click time, so it
    * can be replaced after construction.
    */
   @Override
   public final void onClick(View view) {
      EventCardHolder holder = this.holder;
      i_2.e(holder, "this$0");
      o.n.b.a<j_2> onShareClick = holder.onShareClick;
      if (onShareClick != null) {
         onShareClick.invoke();
      }
   }
}
