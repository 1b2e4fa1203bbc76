package app.tags.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.restaurant.list.model.ListFilter;
import app.restaurant.list.model.ListFilter.AllFilter;
import lib.android.recycler.adapter.delegate.ItemDelegate;
import lib.android.recycler.adapter.delegate.ItemViewHolder;
import lib.android.recycler.adapter.helper.selection.SelectionHelper;
import o.j_2;
import o.n.b.l_2;
import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Renders the AllFilter entry of the tag list. Marker visibility comes from selectionHelper, and
 * the count is shown only when showCount is set.
 */
public final class TagDelegate extends ItemDelegate {
  public final SelectionHelper selectionHelper;
  public final boolean showCount;
  public final l_2<AllFilter, j_2> onTagClicked;

  public TagDelegate(SelectionHelper selectionHelper, boolean showCount,
    l_2<? super AllFilter, j_2> onTagClicked) {
    super();
    i_2.e(selectionHelper, "selectionHelper");
    i_2.e(onTagClicked, "onTagClicked");
    this.selectionHelper = selectionHelper;
    this.showCount = showCount;
    this.onTagClicked = (l_2<AllFilter, j_2>) onTagClicked;
  }

  /**
   * Data that is not a ListFilter fails the cast and throws instead of returning false.
   */
  @Override public boolean isForViewType(int position, Object data) {
    ListFilter filter = (ListFilter) data;
    i_2.e(filter, "data");
    return filter instanceof AllFilter;
  }

  @Override public ItemViewHolder<ListFilter> onCreateViewHolder(ViewGroup parent) {
    i_2.e(parent, "parent");
    // Shares item_tag with SelectedTagDelegate; only isForViewType tells the two row kinds apart.
    return new TagDelegate.TagViewHolder(inflate(parent, R.layout.item_tag));
  }

  public final class TagViewHolder extends ItemViewHolder {
    public final View view;

    public TagViewHolder(View containerView) {
      super(containerView);
      i_2.e(TagDelegate.this, "this$0");
      i_2.e(containerView, "containerView");
      this.view = containerView;

      containerView.setOnClickListener(new TagClickListener(this, TagDelegate.this));
      AppCompatTextView tagCount = (AppCompatTextView) containerView.findViewById(R.id.tag_count);
      // Visibility is set once per holder: 0 shows the count, 8 hides it without keeping its
      // space. bind never changes it.
      tagCount.setVisibility(TagDelegate.this.showCount ? 0 : 8);
    }

    @Override public void bind(Object data) {
      ListFilter filter = (ListFilter) data;
      i_2.e(filter, "data");
      // Only AllFilter reaches here; any other type throws on this cast.
      AllFilter allFilter = (AllFilter) filter;
      // The count text is filled even when showCount hides it.
      View view = this.view;
      View findViewById = !(view == null) ? view.findViewById(R.id.tag_count) : null;
      ((AppCompatTextView) findViewById).setText(String.valueOf(allFilter.count));
      View view2 = this.view;
      View findViewById2 = !(view2 == null) ? view2.findViewById(R.id.tag_title) : null;
      ((AppCompatTextView) findViewById2).setText(
        getContext().getResources().getString(R.string.restaurant_tag_all));
      View view3 = this.view;
      View findViewById3 = !(view3 == null) ? view3.findViewById(R.id.tag_marker) : null;
      i_2.d(findViewById3, "tag_marker");
      // Both states are written on every bind, so the marker never depends on what the view showed
      // before.
      findViewById3.setVisibility(
        TagDelegate.this.selectionHelper.isSelected(f()) ? 0 : 8);
      View view4 = this.view;
      View findViewById4 = !(view4 == null) ? view4.findViewById(R.id.tag_image) : null;
      // The "all" tag always shows the same drawable, bg_tag_all, whatever its count.
      d.d.a.i_2<Drawable> builder = (d.d.a.i_2) d.d.a.b.f(findViewById4).n(R.drawable.bg_tag_all)
        .F(d.d.a.n.v.e.c_2.c()).r(new d.d.a.n.l_2<>(
        new d.d.a.n.v.c.i_2()), true);
      View view5 = this.view;
      View findViewById5 = !(view5 == null) ? view5.findViewById(R.id.tag_image) : null;
      builder.B((ImageView) findViewById5);
    }
  }
}
