/*
 * Stand-in for the support library's SparseArrayCompat (com.android.support:support-v4, not served
 * here), for the served material-calendarview 1.4.3: the AndroidX class under the old name.
 */
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
