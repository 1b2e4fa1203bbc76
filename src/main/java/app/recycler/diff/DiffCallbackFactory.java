package app.recycler.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Interface for a class that can compare the content of two lists and return a
 * [DiffUtil.Callback] for it.
 */
public interface DiffCallbackFactory<T> {
    /**
     * Returns a [DiffUtil.Callback] for the given [oldList]/[newList] pair.
     */
    DiffUtil.Callback createCallback(List<? extends T> oldList, List<? extends T> newList);
}
