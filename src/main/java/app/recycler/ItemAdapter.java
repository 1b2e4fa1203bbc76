/*
 * Drives a RecyclerView from the list in items, handing row creation and binding to delegates. The
 * view type of a row is the index of the first delegate that claims its item, and
 * onCreateViewHolder looks that index up again, so delegates must be added before rows are made
 * and kept in order. setItems swaps the list, then lets DiffUtil turn the old and new lists into
 * row updates.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;
import app.recycler.diff.DefaultDiffCallbackFactory;
import app.recycler.diff.DiffCallbackFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView adapter whose rows are made by delegates: the first delegate that claims an item
 * makes and binds its row.
 */
public class ItemAdapter<T> extends RecyclerView.Adapter<DelegateViewHolder<T>> {
    public final DiffCallbackFactory<T> diffCallbackFactory;
    public final List<AdapterDelegate> delegates = new ArrayList<>();
    /**
     * Starts as Kotlin's empty list, so the first setItems diffs from no rows.
     */
    public List<T> items = (List<T>) EmptyList.INSTANCE;

    /** A new list is compared with the old one row by row through the diff callback factory. */
    public ItemAdapter(DiffCallbackFactory<T> diffCallbackFactory) {
        this.diffCallbackFactory = diffCallbackFactory;
    }

    /** Takes the default diff callback factory when bit 1 of mask is set. */
    public ItemAdapter(DiffCallbackFactory<T> diffCallbackFactory, int mask) {
        // When the flag is set, the passed factory is ignored, so callers may pass null with mask
        // 1.
        this((mask & 1) != 0 ? new DefaultDiffCallbackFactory<>() : diffCallbackFactory);
    }

    public final ItemAdapter<T> addDelegate(AdapterDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        delegates.add(delegate);
        return this;
    }

    public final List<T> getItems() {
        return items;
    }

    public void setItems(List<? extends T> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "items");
        List<T> oldItems = items;
        // Copied, so later changes to the caller's list cannot reach the rows without a diff.
        items = new ArrayList<>(newItems);
        // The diff runs on the calling thread; items already points at the new list, so rows
        // rebound by the dispatched updates read the new items.
        DiffUtil.calculateDiff(diffCallbackFactory.createCallback(oldItems, items)).dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = items.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(position, item)) {
                // Example: with delegates [photo, tag] and an item only tag claims, the type is 1.
                return i;
            }
        }
        throw new IllegalStateException("No delegate for item " + item + " at position " + position);
    }

    @Override
    public DelegateViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return (DelegateViewHolder<T>) delegates.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(DelegateViewHolder<T> holder, int position) {
        T item = items.get(position);
        // Set before bind so the holder already knows its item while binding.
        holder.item = item;
        holder.bind(item);
    }

    @Override
    public void onViewRecycled(DelegateViewHolder<T> holder) {
        holder.unbind();
        // Cleared after unbind, so a recycled holder shows no item until bound again.
        holder.item = null;
    }
}
