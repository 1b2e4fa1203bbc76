package su.ralrotro.android.core.extension.view;

/**
 * Which end of a list the user scrolled towards.
 */
public enum Direction {
    /**
     * PREVIOUS is the start of the list and NEXT is its end.
     */
    PREVIOUS,
    NEXT
}
