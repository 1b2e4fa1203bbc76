package app.recycler.delegate;

/**
 * AdapterDelegate whose rows are ItemViewHolders.
 */
public abstract class ItemDelegate extends AdapterDelegate {
}
