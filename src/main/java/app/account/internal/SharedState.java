/*
 * Holds public mutable static fields: a readiness flag, a lock object and a counter.
 */
package app.account.internal;

public final class SharedState {
    public static boolean ready = false;

    public static Object lock = new Object();

    public static int count = 0;

}
