package app.recycler.delegate;

import android.view.View;

/**
 * Row made by an ItemDelegate.
 */
public abstract class ItemViewHolder<T> extends DelegateViewHolder<T> {

    /**
     * Only passes the row view up; adds nothing to DelegateViewHolder.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
