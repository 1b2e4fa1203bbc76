/*
 * Marker interface with no members; list entries implement it so they share one item type.
 */
package events.list.items;

public interface ListItem {
}
