package app.recycler.diff;

import j.q.b.k_2;

import java.util.List;

import o.n.c.i_2;

/**
 * Default implementation of [DiffCallbackFactory] that returns an instance of [ListDiffCallback].
 */
public final class DefaultDiffCallbackFactory<T> implements DiffCallbackFactory<T> {
    /**
     * Builds a fresh ListDiffCallback for each pair; neither list may be null.
     */
    @Override
    public k_2.b  createCallback(List<? extends T> oldList, List<? extends T> newList) {
        i_2.e(oldList, "oldList");
        i_2.e(newList, "newList");
        return new ListDiffCallback<>(oldList, newList);
    }
}
