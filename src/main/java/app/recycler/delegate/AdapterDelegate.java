package app.recycler.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the rows of one kind of item for an ItemAdapter.
 */
public abstract class AdapterDelegate {

    /** Whether this delegate makes the row of the item at the position. */
    public abstract boolean isForViewType(int position, Object item);

    /**
     * Makes a row for this delegate's items; the adapter binds it later.
     */
    public abstract DelegateViewHolder<?> onCreateViewHolder(ViewGroup parent);

    /** Inflates the layout into a row of the parent, not yet attached to it. */
    public final View inflate(ViewGroup parent, int layoutRes) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false: RecyclerView adds the row itself, and the parent is passed only
        // so the layout's params are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(layoutRes, parent, false)");
        return view;
    }
}
