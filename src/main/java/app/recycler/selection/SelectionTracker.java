package app.recycler.selection;

/**
 * Interface for a class that can keep track of selected positions of a [RecyclerView.Adapter].
 */
public interface SelectionTracker {
    void toggle(int position);

    boolean isSelected(int position);

    /**
     * Marks position as selected and asks the adapter to rebind it.
     */
    void select(int position);
}
