package app.model;

/**
 * List item with a stable id, so list diffing can tell a changed item from a different one.
 */
public interface Identifiable {
    /**
     * Must stay the same while the item stands for the same thing, and must differ between items.
     */
    Object getId();
}
