/*
 * Renders tags as rows whose root view is itself a TextView holding the tag's title. isForItem
 * accepts every item, so bind casts each one to Tag. The holder is a static nested class because
 * it uses nothing from the delegate.
 */
package app.checkout.adapter.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.recycler.delegate.DelegateViewHolder;
import app.recycler.delegate.ListItemDelegate;

import su.ralrotro.android.R;

import tags.model.Tag;

public final class TagAdapterDelegate extends ListItemDelegate {
    @Override
    public boolean isForItem(int position, Object item) {
        return true;
    }

    @Override
    public DelegateViewHolder<Tag> createViewHolder(ViewGroup parent) {
        return new TagViewHolder(inflate(parent, R.layout.item_restaurant_tag));
    }

    public static final class TagViewHolder extends DelegateViewHolder {
        @Override
        public void bind(Object item) {
            Tag tag = (Tag) item;
            ((TextView) itemView).setText(tag.getTitle());
        }

        public TagViewHolder(View root) {
            super(root);
        }
    }
}
