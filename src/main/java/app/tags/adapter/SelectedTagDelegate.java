/*
 * Adapter delegate for individual tag chips. It claims ListFilter.TagFilter entries, inflates
 * item_tag, and routes taps through TagItemClickListener to onTagClicked with the bound TagFilter.
 * bind fills the chip from the tag's count, title and first image. It shows tag_marker only when
 * the SelectionTracker reports the holder's adapter position as selected. Whether the count is
 * visible is fixed by showCount, applied once as each holder is created.
 */
package app.tags.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.media.model.Media;
import app.restaurant.list.model.ListFilter;
import app.restaurant.list.model.ListFilter.TagFilter;
import app.recycler.delegate.ItemDelegate;
import app.recycler.delegate.ItemViewHolder;
import app.recycler.selection.SelectionTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class SelectedTagDelegate extends ItemDelegate {
  /**
   * It is read on every bind, so a row's marker reflects the selection as of that row's last bind.
   */
  public final SelectionTracker selectionHelper;
  /**
   * It is read only in the holder constructor, never in bind.
   */
  public final boolean showCount;
  public final Function1<TagFilter, Unit> onTagClicked;

  public SelectedTagDelegate(SelectionTracker selectionHelper, boolean showCount,
    Function1<? super TagFilter, Unit> onTagClicked) {
    super();
    Intrinsics.checkNotNullParameter(selectionHelper, "selectionHelper");
    Intrinsics.checkNotNullParameter(onTagClicked, "onTagClicked");
    this.selectionHelper = selectionHelper;
    this.showCount = showCount;
    this.onTagClicked = (Function1<TagFilter, Unit>) onTagClicked;
  }

  @Override public boolean isForViewType(int position, Object data) {
    ListFilter filter = (ListFilter) data;
    Intrinsics.checkNotNullParameter(filter, "data");
    return filter instanceof TagFilter;
  }

  @Override public ItemViewHolder<ListFilter> onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new SelectedTagDelegate.SelectedTagViewHolder(inflate(parent, R.layout.item_tag));
  }

  public final class SelectedTagViewHolder extends ItemViewHolder {
    public final View view;

    public SelectedTagViewHolder(View containerView) {
      super(containerView);
      Intrinsics.checkNotNullParameter(SelectedTagDelegate.this, "this$0");
      Intrinsics.checkNotNullParameter(containerView, "containerView");
      this.view = containerView;

      containerView.setOnClickListener(new TagItemClickListener(this, SelectedTagDelegate.this));
      AppCompatTextView tagCount = (AppCompatTextView) containerView.findViewById(R.id.tag_count);
      // 0 is View.VISIBLE and 8 is View.GONE; this runs once per holder, so bind never changes the
      // count's visibility and only updates its text.
      tagCount.setVisibility(SelectedTagDelegate.this.showCount ? 0 : 8);
    }

    /**
     * The cast to TagFilter relies on isForViewType having sent only TagFilter data here.
     */
    @Override public void bind(Object data) {
      ListFilter filter = (ListFilter) data;
      Intrinsics.checkNotNullParameter(filter, "data");
      TagFilter tagFilter = (TagFilter) filter;
      View view = this.view;
      View findViewById = !(view == null) ? view.findViewById(R.id.tag_count) : null;
      ((AppCompatTextView) findViewById).setText(String.valueOf(tagFilter.tag.getCount()));
      View view2 = this.view;
      View findViewById2 = !(view2 == null) ? view2.findViewById(R.id.tag_title) : null;
      ((AppCompatTextView) findViewById2).setText(tagFilter.tag.getTitle());
      View view3 = this.view;
      View findViewById3 = !(view3 == null) ? view3.findViewById(R.id.tag_marker) : null;
      // Selection is looked up by the holder's adapter position rather than by the item, so the
      // tracker must use the positions the adapter uses; a selected position shows the marker (0),
      // any other hides it (8).
      findViewById3.setVisibility(SelectedTagDelegate.this.selectionHelper.isSelected(getAdapterPosition()) ? 0 : 8);
      View view4 = this.view;
      View findViewById4 = !(view4 == null) ? view4.findViewById(R.id.tag_image) : null;
      com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(findViewById4);
      // The first image of the tag, if it has any
      Media media = kotlin.collections.CollectionsKt.firstOrNull(tagFilter.tag.getImages());
      // When the tag has no images, or its first Media is null, null is handed to load; otherwise
      // the first image's getImage() is loaded with a cross-fade and a center crop.
      com.bumptech.glide.RequestBuilder<Drawable> builder = (com.bumptech.glide.RequestBuilder) requestManager.load(media == null ? null : media.getImage())
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).transform(new com.bumptech.glide.load.MultiTransformation<>(
        new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
      View view5 = this.view;
      View findViewById5 = !(view5 == null) ? view5.findViewById(R.id.tag_image) : null;
      // The request targets the tag_image view, which must be an ImageView for the cast to pass.
      builder.into((ImageView) findViewById5);
    }
  }
}
