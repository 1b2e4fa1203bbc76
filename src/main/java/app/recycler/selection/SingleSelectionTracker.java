package app.recycler.selection;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * An implementation of [SelectionTracker] that keeps track of a single selected item.
 * For a version that keeps track of multiple selected items, use [SetSelectionTracker].
 */
final public class SingleSelectionTracker implements SelectionTracker {
    public final RecyclerView.Adapter<?> adapter;
    /**
     * -1 means nothing is selected.
     */
    public int selectedPosition = -1;

    @Override
    public void toggle(int position) {
        if (selectedPosition == position) {
            if (selectedPosition == position) {
                // Toggling the selected row clears the selection instead of reselecting it.
                selectedPosition = -1;
                adapter.notifyItemChanged(position);
            }
        } else {
            select(position);
        }
    }

    @Override
    public boolean isSelected(int position) {
        return position == selectedPosition;
    }

    @Override
    public void select(int position) {
        // Saved before overwriting so both the old and the new row get refreshed.
        final int prevSelected = selectedPosition;
        selectedPosition = position;
        // Rebinds the previous row so it drops its selected look; prevSelected is -1 when nothing
        // was selected before.
        adapter.notifyItemChanged(prevSelected);
        adapter.notifyItemChanged(position);
    }

    public SingleSelectionTracker(RecyclerView.Adapter<?> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }
}
