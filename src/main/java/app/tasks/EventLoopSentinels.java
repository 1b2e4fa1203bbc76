/*
 * Markers compared by identity; ScheduledEventLoop treats a task whose state is REMOVED_TASK as
 * removed.
 */
package app.tasks;

public final class EventLoopSentinels 
{
    public static final h.a.a.o_2 CLOSED_EMPTY = new h.a.a.o_2("CLOSED_EMPTY");
    public static final h.a.a.o_2 REMOVED_TASK = new h.a.a.o_2("REMOVED_TASK");
}
