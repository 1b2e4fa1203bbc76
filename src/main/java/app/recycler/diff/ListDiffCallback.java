package app.recycler.diff;

import j.q.b.k_2;

import java.util.List;

import app.model.Identifiable;
import o.n.c.i_2;

/**
 * Diff callback that treats two items as the same entry when they are equal, or when both are
 * Identifiable of the same runtime class with equal ids.
 */
public final class ListDiffCallback<T> extends k_2.b {

    public final List<T> oldItems;
    public final List<T> newItems;

    public ListDiffCallback(List<? extends T> oldList, List<? extends T> newList) {
        i_2.e(oldList, "oldList");
        i_2.e(newList, "newList");

        oldItems = (List<T>) oldList;
        newItems = (List<T>) newList;
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return i_2.a(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        final Object oldItem = oldItems.get(oldItemPosition);
        final Object newItem = newItems.get(newItemPosition);
        if (i_2.a(oldItem, newItem)) {
            return true;
        }

        // Class check keeps two different Identifiable types that share an id from being matched
        // as one item.
        if (oldItem instanceof Identifiable && newItem instanceof Identifiable) {
            return i_2.a(oldItem.getClass(), newItem.getClass())
                && i_2.a(((Identifiable)oldItem).getId(), ((Identifiable)newItem).getId());
        }
        return false;
    }

    @Override
    public int c() {
        // Size of the new list; d() returns the old list's size.
        return newItems.size();
    }

    @Override
    public int d() {
        return oldItems.size();
    }
}
