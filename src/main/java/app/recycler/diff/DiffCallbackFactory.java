package app.recycler.diff;

import j.q.b.k_2;

import java.util.List;

/**
 * Interface for a class that can compare the content of two lists and return a
 * [DiffUtil.Callback] for it.
 */
public interface DiffCallbackFactory<T> {
    /**
     * Returns a [DiffUtil.Callback] for the given [oldList]/[newList] pair.
     */
    k_2.b createCallback(List<? extends T> oldList, List<? extends T> newList);
}
