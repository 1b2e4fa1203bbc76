package app.tags.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.media.model.Media;
import app.restaurant.list.model.ListFilter;
import app.restaurant.list.model.ListFilter.TagFilter;
import lib.android.recycler.adapter.delegate.ItemDelegate;
import lib.android.recycler.adapter.delegate.ItemViewHolder;
import lib.android.recycler.adapter.helper.selection.SelectionHelper;
import o.j_2;
import o.n.b.l_2;
import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Renders one TagFilter with its count, title, selection marker and first image.
 */
public final class SelectedTagDelegate extends ItemDelegate {
  public final SelectionHelper selectionHelper;
  public final boolean showCount;
  public final l_2<TagFilter, j_2> onTagClicked;

  public SelectedTagDelegate(SelectionHelper selectionHelper, boolean showCount,
    l_2<? super TagFilter, j_2> onTagClicked) {
    super();
    i_2.e(selectionHelper, "selectionHelper");
    i_2.e(onTagClicked, "onTagClicked");
    this.selectionHelper = selectionHelper;
    this.showCount = showCount;
    this.onTagClicked = (l_2<TagFilter, j_2>) onTagClicked;
  }

  @Override public boolean isForViewType(int position, Object data) {
    ListFilter filter = (ListFilter) data;
    i_2.e(filter, "data");
    return filter instanceof TagFilter;
  }

  @Override public ItemViewHolder<ListFilter> onCreateViewHolder(ViewGroup parent) {
    i_2.e(parent, "parent");
    // Same layout as TagDelegate; only isForViewType tells the two row kinds apart.
    return new SelectedTagDelegate.SelectedTagViewHolder(inflate(parent, R.layout.item_tag));
  }

  public final class SelectedTagViewHolder extends ItemViewHolder {
    public final View view;

    public SelectedTagViewHolder(View containerView) {
      super(containerView);
      i_2.e(SelectedTagDelegate.this, "this$0");
      i_2.e(containerView, "containerView");
      this.view = containerView;

      containerView.setOnClickListener(new TagItemClickListener(this, SelectedTagDelegate.this));
      AppCompatTextView tagCount = (AppCompatTextView) containerView.findViewById(R.id.tag_count);
      // Count visibility is fixed per holder from showCount, since bind never touches it.
      tagCount.setVisibility(SelectedTagDelegate.this.showCount ? 0 : 8);
    }

    @Override public void bind(Object data) {
      ListFilter filter = (ListFilter) data;
      i_2.e(filter, "data");
      // Only TagFilter reaches here; any other type throws on this cast.
      TagFilter tagFilter = (TagFilter) filter;
      View view = this.view;
      View findViewById = !(view == null) ? view.findViewById(R.id.tag_count) : null;
      ((AppCompatTextView) findViewById).setText(String.valueOf(tagFilter.tag.getCount()));
      View view2 = this.view;
      View findViewById2 = !(view2 == null) ? view2.findViewById(R.id.tag_title) : null;
      ((AppCompatTextView) findViewById2).setText(tagFilter.tag.getTitle());
      View view3 = this.view;
      View findViewById3 = !(view3 == null) ? view3.findViewById(R.id.tag_marker) : null;
      // Both states are written on every bind, so a reused view never keeps a marker from an
      // earlier tag.
      findViewById3.setVisibility(SelectedTagDelegate.this.selectionHelper.isSelected(f()) ? 0 : 8);
      View view4 = this.view;
      View findViewById4 = !(view4 == null) ? view4.findViewById(R.id.tag_image) : null;
      d.d.a.j_2 requestManager = d.d.a.b.f(findViewById4);
      // The first image of the tag, if it has any
      Media media = o.k.f_2.f(tagFilter.tag.getImages());
      // A tag with no images passes null as the image source.
      d.d.a.i_2<Drawable> builder = (d.d.a.i_2) requestManager.o(media == null ? null : media.getImage())
        .F(d.d.a.n.v.e.c_2.c()).r(new d.d.a.n.l_2<>(
        new d.d.a.n.v.c.i_2()), true);
      View view5 = this.view;
      View findViewById5 = !(view5 == null) ? view5.findViewById(R.id.tag_image) : null;
      builder.B((ImageView) findViewById5);
    }
  }
}
