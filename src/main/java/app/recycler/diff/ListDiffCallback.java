/*
 * Compares two lists for DiffUtil: items count as the same entry when equal, or when both are
 * Identifiable of the same class with equal ids, and count as unchanged only when equal.
 */
package app.recycler.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.model.Identifiable;
import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback<T> extends DiffUtil.Callback {

    public final List<T> oldItems;
    public final List<T> newItems;

    public ListDiffCallback(List<? extends T> oldList, List<? extends T> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");

        // The lists are kept by reference, so changing them before DiffUtil finishes changes the
        // result.
        oldItems = (List<T>) oldList;
        newItems = (List<T>) newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final Object oldItem = oldItems.get(oldItemPosition);
        final Object newItem = newItems.get(newItemPosition);
        if (Intrinsics.areEqual(oldItem, newItem)) {
            return true;
        }

        // Example: two objects of the same class with id 5 but other fields differing are the same
        // item with changed contents, so DiffUtil reports a change rather than a removal and an
        // insertion.
        if (oldItem instanceof Identifiable && newItem instanceof Identifiable) {
            return Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())
                && Intrinsics.areEqual(((Identifiable)oldItem).getId(), ((Identifiable)newItem).getId());
        }
        return false;
    }

    @Override
    public int getNewListSize() {
        // Size of the new list; getOldListSize() returns the old list's size.
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }
}
