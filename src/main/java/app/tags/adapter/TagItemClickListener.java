/*
 * Tap handler that SelectedTagDelegate attaches to each tag chip. It reads the holder's bound item
 * at click time and forwards it to the delegate's onTagClicked when that item is a TagFilter.
 */
package app.tags.adapter;

import android.view.View;

import app.restaurant.list.model.ListFilter.TagFilter;
import kotlin.jvm.internal.Intrinsics;

public final class TagItemClickListener implements View.OnClickListener {
  public final SelectedTagDelegate.SelectedTagViewHolder holder;
  public final SelectedTagDelegate delegate;

  public TagItemClickListener(SelectedTagDelegate.SelectedTagViewHolder holder, SelectedTagDelegate delegate) {
    this.holder = holder;
    this.delegate = delegate;
  }

  @Override public void onClick(View v) {
    SelectedTagDelegate.SelectedTagViewHolder holder = this.holder;
    SelectedTagDelegate delegate = this.delegate;
    Intrinsics.checkNotNullParameter(holder, "this$0");
    Intrinsics.checkNotNullParameter(delegate, "this$1");
    Object value = holder.item;
    TagFilter tagFilter;
    // A null item or any other ListFilter fails instanceof, leaves tagFilter null and skips the
    // callback, so a tap on an unbound or mismatched holder does nothing.
    if (value instanceof TagFilter) {
      tagFilter = (TagFilter) value;
    } else {
      tagFilter = null;
    }
    if (tagFilter != null) {
      delegate.onTagClicked.invoke(tagFilter);
    }
  }
}
