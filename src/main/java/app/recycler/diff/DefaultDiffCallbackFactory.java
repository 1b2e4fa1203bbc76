/*
 * Supplies DiffUtil with a ListDiffCallback built from the two given lists after rejecting null
 * arguments, so every comparison follows ListDiffCallback's identity and equality rules.
 */
package app.recycler.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default implementation of [DiffCallbackFactory] that returns an instance of [ListDiffCallback].
 */
public final class DefaultDiffCallbackFactory<T> implements DiffCallbackFactory<T> {
    @Override
    public DiffUtil.Callback createCallback(List<? extends T> oldList, List<? extends T> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        return new ListDiffCallback<>(oldList, newList);
    }
}
