/*
 * Forwards any tap on a filter row to the FilterDelegate's onClicked callback, which takes no
 * arguments, so the bound CountFilter is not passed along.
 */
package app.tags.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
  public final FilterDelegate filter;

  public FilterClickListener(FilterDelegate filter) {
    this.filter = filter;
  }

  @Override public void onClick(View v) {
    FilterDelegate filter = this.filter;
    Intrinsics.checkNotNullParameter(filter, "this$0");
    filter.onClicked.invoke();
  }
}
