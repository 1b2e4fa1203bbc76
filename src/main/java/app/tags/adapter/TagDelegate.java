/*
 * Adapter delegate for the "all" chip of the tag strip. It claims ListFilter.AllFilter entries and
 * draws them with the same item_tag layout as SelectedTagDelegate. Unlike that delegate, it uses a
 * fixed title string and a bundled background image instead of tag data. Taps go through
 * TagClickListener to onTagClicked with the bound AllFilter. The tag_marker shows when the
 * SelectionTracker reports the holder's adapter position as selected, and showCount decides once
 * per holder whether the count is visible.
 */
package app.tags.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.restaurant.list.model.ListFilter;
import app.restaurant.list.model.ListFilter.AllFilter;
import app.recycler.delegate.ItemDelegate;
import app.recycler.delegate.ItemViewHolder;
import app.recycler.selection.SelectionTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class TagDelegate extends ItemDelegate {
  /**
   * Selection state this delegate only reads, once per bind.
   */
  public final SelectionTracker selectionHelper;
  public final boolean showCount;
  public final Function1<AllFilter, Unit> onTagClicked;

  public TagDelegate(SelectionTracker selectionHelper, boolean showCount,
    Function1<? super AllFilter, Unit> onTagClicked) {
    super();
    Intrinsics.checkNotNullParameter(selectionHelper, "selectionHelper");
    Intrinsics.checkNotNullParameter(onTagClicked, "onTagClicked");
    this.selectionHelper = selectionHelper;
    this.showCount = showCount;
    this.onTagClicked = (Function1<AllFilter, Unit>) onTagClicked;
  }

  /**
   * data must be a ListFilter for the cast to pass, and only an AllFilter returns true.
   */
  @Override public boolean isForViewType(int position, Object data) {
    ListFilter filter = (ListFilter) data;
    Intrinsics.checkNotNullParameter(filter, "data");
    return filter instanceof AllFilter;
  }

  @Override public ItemViewHolder<ListFilter> onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new TagDelegate.TagViewHolder(inflate(parent, R.layout.item_tag));
  }

  public final class TagViewHolder extends ItemViewHolder {
    public final View view;

    public TagViewHolder(View containerView) {
      super(containerView);
      Intrinsics.checkNotNullParameter(TagDelegate.this, "this$0");
      Intrinsics.checkNotNullParameter(containerView, "containerView");
      this.view = containerView;

      // The listener keeps both the holder and this delegate, so it can read the bound item and
      // the callback at click time.
      containerView.setOnClickListener(new TagClickListener(this, TagDelegate.this));
      AppCompatTextView tagCount = (AppCompatTextView) containerView.findViewById(R.id.tag_count);
      // 0 is View.VISIBLE and 8 is View.GONE; this is set once per holder, so bind only changes
      // the count's text.
      tagCount.setVisibility(TagDelegate.this.showCount ? 0 : 8);
    }

    /**
     * Relies on isForViewType having passed only AllFilter data; the count comes from
     * allFilter.count rather than from a tag.
     */
    @Override public void bind(Object data) {
      ListFilter filter = (ListFilter) data;
      Intrinsics.checkNotNullParameter(filter, "data");
      AllFilter allFilter = (AllFilter) filter;
      View view = this.view;
      View findViewById = !(view == null) ? view.findViewById(R.id.tag_count) : null;
      ((AppCompatTextView) findViewById).setText(String.valueOf(allFilter.count));
      View view2 = this.view;
      View findViewById2 = !(view2 == null) ? view2.findViewById(R.id.tag_title) : null;
      ((AppCompatTextView) findViewById2).setText(
        getContext().getResources().getString(R.string.restaurant_tag_all));
      View view3 = this.view;
      View findViewById3 = !(view3 == null) ? view3.findViewById(R.id.tag_marker) : null;
      // Throws if item_tag has no tag_marker view, before its visibility changes;
      // SelectedTagDelegate makes no such check.
      Intrinsics.checkNotNullExpressionValue(findViewById3, "tag_marker");
      // For example, if the tracker holds this chip's position, such as 0 when the all chip comes
      // first, the marker is shown (0); otherwise it is hidden (8).
      findViewById3.setVisibility(
        TagDelegate.this.selectionHelper.isSelected(getAdapterPosition()) ? 0 : 8);
      View view4 = this.view;
      View findViewById4 = !(view4 == null) ? view4.findViewById(R.id.tag_image) : null;
      // Loads the bundled bg_tag_all drawable with the same cross-fade and center crop that
      // SelectedTagDelegate applies to tag images.
      com.bumptech.glide.RequestBuilder<Drawable> builder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(findViewById4).load(R.drawable.bg_tag_all)
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).transform(new com.bumptech.glide.load.MultiTransformation<>(
        new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
      View view5 = this.view;
      View findViewById5 = !(view5 == null) ? view5.findViewById(R.id.tag_image) : null;
      builder.into((ImageView) findViewById5);
    }
  }
}
