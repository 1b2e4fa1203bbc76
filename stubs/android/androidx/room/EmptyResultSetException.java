/*
 * Stand-in for androidx.room.EmptyResultSetException (room-rxjava2): that artifact is not served
 * here (room-runtime is). Members: only those the app calls.
 */
package androidx.room;

/** Thrown by a query for a Single when the query finds no row. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
