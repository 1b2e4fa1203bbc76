/*
 * Forwards share icon clicks to the holder's onShareClick callback when one is set, and does
 * nothing when it is null.
 */
package app.ui.event.card;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EventShareListener implements View.OnClickListener {
   public final EventCardHolder holder;

   public EventShareListener(EventCardHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      EventCardHolder holder = this.holder;
      Intrinsics.checkNotNullParameter(holder, "this$0");
      // The field is read on each click, so the callback that is current at click time is used.
      kotlin.jvm.functions.Function0<Unit> onShareClick = holder.onShareClick;
      if (onShareClick != null) {
         onShareClick.invoke();
      }
   }
}
