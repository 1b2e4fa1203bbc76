package app.recycler.delegate;

import android.view.ViewGroup;

/**
 * AdapterDelegate told of in terms of items: isForItem claims an item, createViewHolder makes its
 * row.
 */
public abstract class ListItemDelegate extends AdapterDelegate {

    /**
     * Same contract as isForViewType, which forwards here.
     */
    public abstract boolean isForItem(int position, Object item);

    public abstract DelegateViewHolder<?> createViewHolder(ViewGroup parent);

    /**
     * Final, so subclasses claim items only through isForItem and make rows only through
     * createViewHolder.
     */
    @Override
    public final boolean isForViewType(int position, Object item) {
        return isForItem(position, item);
    }

    @Override
    public final DelegateViewHolder<?> onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }
}
