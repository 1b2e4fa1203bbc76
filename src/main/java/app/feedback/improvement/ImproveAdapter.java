/*
 * Renders each Improvement as a selectable text row in a delegate-based list. The holder binds an
 * item's name and marks the row selected when the shared selection tracker reports its adapter
 * position as selected. A click on the row passes the bound Improvement to the adapter's callback
 * through ImproveClickListener. The adapter itself never changes the selection.
 */
package app.feedback.improvement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.feedback.model2.Improvement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class ImproveAdapter extends app.recycler.delegate.AdapterDelegate {
    /**
     * Shared with the list owner; bind only queries it by adapter position.
     */
    public final app.recycler.selection.SelectionTracker selectionHelper;
    public final Function1<Improvement, Unit> onImproveButtonClicked;

    public ImproveAdapter(app.recycler.selection.SelectionTracker selectionHelper, Function1<? super Improvement, Unit> onImproveButtonClicked2) {
        Intrinsics.checkNotNullParameter(selectionHelper, "selectionHelper");
        Intrinsics.checkNotNullParameter(onImproveButtonClicked2, "onImproveButtonClicked");
        this.selectionHelper = selectionHelper;
        this.onImproveButtonClicked = (Function1<Improvement, Unit>) onImproveButtonClicked2;
    }

    public final class ImproveHolder extends app.recycler.delegate.DelegateViewHolder {
        public ImproveHolder(View root) {
            super(root);
            Intrinsics.checkNotNullParameter(ImproveAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(root, "root");
            // One listener is attached per holder at creation. It reads the holder's current item
            // at click time, so it stays correct after the holder is rebound to another item.
            root.setOnClickListener(new ImproveClickListener(this, ImproveAdapter.this));
        }

        @Override // app.recycler.delegate.DelegateViewHolder
        public void bind(Object obj$) {
            Object obj = obj$;
            Improvement data = (Improvement) obj;
            Intrinsics.checkNotNullParameter(data, "data");
            ((TextView) this.itemView).setSelected(ImproveAdapter.this.selectionHelper.isSelected(getAdapterPosition()));
            ((TextView) this.itemView).setText(data.name);
        }
    }

    @Override // app.recycler.delegate.AdapterDelegate
    public boolean isForViewType(int i, Object obj) {
        Intrinsics.checkNotNullParameter((Improvement) obj, "data");
        return true;
    }

    @Override // app.recycler.delegate.AdapterDelegate
    public app.recycler.delegate.DelegateViewHolder<Improvement> onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ImproveHolder(inflate(viewGroup, R.layout.item_feedback_improvement));
    }
}
