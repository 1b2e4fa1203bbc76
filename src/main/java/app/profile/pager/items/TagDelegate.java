/*
 * Shows selectable tag chips, each with a title, an image and a marker for the selected position.
 * Selection is read from the shared SelectionTracker by adapter position. Each holder's click
 * listener is handed the delegate and the holder, and the delegate holds onTagClicked with its
 * Integer argument.
 */
package app.profile.pager.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;
import app.recycler.selection.SelectionTracker;
import app.restaurant.state.TabItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import su.ralrotro.android.R;

public final class TagDelegate extends AdapterDelegate {

    public final SelectionTracker selectionHelper;
    public final Function1<Integer, Unit> onTagClicked;

    @Override
    public boolean isForViewType(int position, Object data) {
        // Every item is claimed, so any data given to this delegate is cast to TabItem in bind.
        return true;
    }

    @SuppressWarnings("unchecked")
    public TagDelegate(SelectionTracker selectionHelper, Function1<? super Integer, Unit> onTagClicked) {
        this.selectionHelper = selectionHelper;
        this.onTagClicked = (Function1<Integer, Unit>) onTagClicked;
    }

    @Override
    public DelegateViewHolder<TabItem> onCreateViewHolder(ViewGroup parent) {
        return new TagViewHolder(inflate(parent, R.layout.item_tag));
    }

    public final class TagViewHolder extends DelegateViewHolder<TabItem> {

        public final View containerView;

        public TagViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
            // The count view is hidden once here because bind never shows it again.
            containerView.setOnClickListener(new ItemPositionClickListener(TagDelegate.this, this));
            containerView.findViewById(R.id.tag_count).setVisibility(View.GONE);
        }

        @Override
        public void bind(Object item) { TabItem data = (TabItem) item;
            ((AppCompatTextView) containerView.findViewById(R.id.tag_title)).setText(
                    data.name);
            // The marker follows the position, not the item, so it updates only when this position
            // is bound again.
            containerView.findViewById(R.id.tag_marker).setVisibility(
                    selectionHelper.isSelected(getAdapterPosition()) ? View.VISIBLE : View.GONE);
            // Glide.with on the image view ties the load to that view's host lifecycle.
            Glide.with(containerView.findViewById(R.id.tag_image))
                    .load(data.drawable)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                    .into((ImageView) containerView.findViewById(R.id.tag_image));
        }

    }

}
