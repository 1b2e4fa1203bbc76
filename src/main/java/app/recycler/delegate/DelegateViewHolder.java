package app.recycler.delegate;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of an ItemAdapter; item is the item it shows, null while it shows none.
 */
public abstract class DelegateViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Set by the adapter just before bind and cleared after unbind when the row is recycled.
     */
    public T item;

    public DelegateViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /** Shows the item. */
    public void bind(Object item) {
    }

    /** Lets go of what bind set up, before the row shows another item. */
    public void unbind() {
    }

    /**
     * The context of the row's view, for resources and inflating inside bind.
     */
    public final Context getContext() {
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        return context;
    }
}
