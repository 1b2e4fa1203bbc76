package app.recycler.selection;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * An implementation of [SelectionTracker] that keeps track of selected items using a
 * [HashSet].
 * For a version that keeps track of a single selected item, use [SingleSelectionTracker].
 */
public final class SetSelectionTracker implements SelectionTracker {
    public final RecyclerView.Adapter<?> adapter;
    /**
     * Holds positions, not item ids, so entries go stale when items are inserted or removed.
     */
    public final Set<Integer> selectedIds = new LinkedHashSet<>();

    @Override
    public boolean isSelected(int position) {
        return selectedIds.contains(position);
    }

    @Override
    public void toggle(int position) {
        if (selectedIds.contains(position)) {
            // Boxed argument, so this removes the element position and not the entry at that
            // index.
            selectedIds.remove(position);
            // Rebinds only the toggled row so it redraws its selected state.
            adapter.notifyItemChanged(position);
        } else {
            select(position);
        }
    }

    @Override
    public void select(int position) {
        // Adding an already selected position leaves the set unchanged but still rebinds the row.
        selectedIds.add(position);
        adapter.notifyItemChanged(position);
    }

    public SetSelectionTracker(RecyclerView.Adapter<?> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

}
