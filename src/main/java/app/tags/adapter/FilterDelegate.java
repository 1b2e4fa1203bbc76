/*
 * Adapter delegate for the filter-count row of the tag strip. It claims ListFilter.CountFilter
 * entries, inflates item_tag_filter, and sends any tap on the row to onClicked through
 * FilterClickListener. bind writes countFilter.count into the restaurants_filter_counter badge and
 * hides the badge when the count is not positive.
 */
package app.tags.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.restaurant.list.model.ListFilter;
import app.restaurant.list.model.ListFilter.CountFilter;
import app.recycler.delegate.ItemDelegate;
import app.recycler.delegate.ItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class FilterDelegate extends ItemDelegate {
  public final kotlin.jvm.functions.Function0<Unit> onClicked;

  public FilterDelegate(kotlin.jvm.functions.Function0<Unit> onClicked) {
    super();
    Intrinsics.checkNotNullParameter(onClicked, "onClicked");
    this.onClicked = onClicked;
  }

  /**
   * data must be a ListFilter for the cast to pass, and only a CountFilter returns true.
   */
  @Override public boolean isForViewType(int position, Object data) {
    ListFilter filter = (ListFilter) data;
    Intrinsics.checkNotNullParameter(filter, "data");
    return filter instanceof CountFilter;
  }

  @Override public ItemViewHolder<ListFilter> onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new FilterDelegate.FilterViewHolder(inflate(parent, R.layout.item_tag_filter));
  }

  public final class FilterViewHolder extends ItemViewHolder {
    public final View view;

    public FilterViewHolder(View containerView) {
      super(containerView);
      Intrinsics.checkNotNullParameter(FilterDelegate.this, "this$0");
      Intrinsics.checkNotNullParameter(containerView, "containerView");
      this.view = containerView;

      containerView.setOnClickListener(new FilterClickListener(FilterDelegate.this));
    }

    /**
     * bind assumes only CountFilter data reaches it, as isForViewType ensures; any other
     * ListFilter fails the cast.
     */
    @Override public void bind(Object data) {
      ListFilter filter = (ListFilter) data;
      Intrinsics.checkNotNullParameter(filter, "data");
      CountFilter countFilter = (CountFilter) filter;
      View view = this.view;
      View findViewById = !(view == null) ? view.findViewById(R.id.restaurants_filter_counter) : null;
      // Throws if the layout has no restaurants_filter_counter view, before its visibility is
      // touched.
      Intrinsics.checkNotNullExpressionValue(findViewById, "restaurants_filter_counter");
      // 0 is View.VISIBLE and 8 is View.GONE: a count of 3 shows the badge, while 0 or a negative
      // count hides it.
      findViewById.setVisibility(countFilter.count > 0 ? 0 : 8);
      View view2 = this.view;
      // The text is set even when the badge is hidden, so a hidden badge still holds "0"; the cast
      // expects an AppCompatTextView.
      View findViewById2 = !(view2 == null) ? view2.findViewById(R.id.restaurants_filter_counter) : null;
      ((AppCompatTextView) findViewById2).setText(String.valueOf(countFilter.count));
    }
  }
}
