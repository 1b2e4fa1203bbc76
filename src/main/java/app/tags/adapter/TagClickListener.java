/*
 * Tap handler for TagDelegate rows; it passes the holder's bound item to the delegate's
 * onTagClicked, but only when that item is an AllFilter.
 */
package app.tags.adapter;

import android.view.View;

import app.restaurant.list.model.ListFilter.AllFilter;
import kotlin.jvm.internal.Intrinsics;

public final class TagClickListener implements View.OnClickListener {
  public final TagDelegate.TagViewHolder holder;
  public final TagDelegate delegate;

  public TagClickListener(TagDelegate.TagViewHolder holder, TagDelegate delegate) {
    this.holder = holder;
    this.delegate = delegate;
  }

  @Override public void onClick(View v) {
    TagDelegate.TagViewHolder holder = this.holder;
    TagDelegate delegate = this.delegate;
    Intrinsics.checkNotNullParameter(holder, "this$0");
    Intrinsics.checkNotNullParameter(delegate, "this$1");
    Object value = holder.item;
    AllFilter allFilter;
    // The instanceof test covers both a null item and a ListFilter of another type; in either case
    // allFilter stays null and the tap is ignored.
    if (value instanceof AllFilter) {
      allFilter = (AllFilter) value;
    } else {
      allFilter = null;
    }
    if (allFilter != null) {
      delegate.onTagClicked.invoke(allFilter);
    }
  }
}
