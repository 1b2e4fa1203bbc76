/*
 * Hands delayed tasks to the queue of the shared MainEventLoop instance. scheduleDelayedTask
 * creates that queue if it is missing, locks the task and then the queue, sets the queue's time
 * floor, inserts the task, and wakes the main loop's thread when the new task has become the head.
 * Subclasses supply their own thread through getThread.
 */
package app.tasks;

import java.util.Objects;
import java.util.concurrent.locks.LockSupport;

import o.n.c.i_2;

public abstract class ScheduledEventLoop extends EventLoop 
{
    public abstract Thread getThread();

    // Hands the task to the main event loop; result 0 = queued, 1 = loop completed, 2 = task removed.
    public final void scheduleDelayedTask(long now, DelayedEventLoop.DelayedTask delayedTask) {
        i_2.f(delayedTask, "delayedTask");
        boolean debugEnabled = DebugFlags.enabled;
        MainEventLoop eventLoop = MainEventLoop.instance;
        // Throws NullPointerException at once if MainEventLoop.instance has not been set.
        Objects.requireNonNull(eventLoop);
        i_2.f(delayedTask, "delayedTask");
        boolean isCompleted = eventLoop.isCompleted;
        DelayedEventLoop.DelayedTask firstTask = null;
        int result;
        if (isCompleted) {
            result = 1;
        } else {
            DelayedEventLoop.DelayedTaskQueue queue = (DelayedEventLoop.DelayedTaskQueue) eventLoop._delayed;
            if (queue == null) {
                // compareAndSet installs only one queue when threads race; the re-read below picks
                // up whichever queue was installed, whether it came from this thread or another.
                DelayedEventLoop.delayedUpdater.compareAndSet(eventLoop, null, new DelayedEventLoop.DelayedTaskQueue(now));
                Object delayed = eventLoop._delayed;
                if (delayed == null) {
                    i_2.j();
                    throw null;
                }
                queue = (DelayedEventLoop.DelayedTaskQueue) delayed;
            }
            // Locks are taken in the order task, then queue.
            synchronized (delayedTask) {
                i_2.f(queue, "delayed");
                i_2.f(eventLoop, "eventLoop");
                if (delayedTask.state == EventLoopSentinels.REMOVED_TASK) {
                    result = 2;
                } else {
                    synchronized (queue) {
                        DelayedEventLoop.DelayedTask first = queue.b();
                        // isCompleted is read again under the queue lock, because it can change
                        // after the unlocked read above.
                        if (eventLoop.isCompleted) {
                            result = 1;
                        } else {
                            long minTime;
                            // An empty queue sets timeNow to now. Otherwise minTime is the smaller
                            // of the head's time and now, and timeNow only ever moves forward.
                            // With now=100, head=80 and timeNow=50, minTime stays 80 and timeNow
                            // becomes 80. With head=150, minTime becomes 100.
                            if (first == null) {
                                minTime = now;
                                queue.timeNow = minTime;
                            } else {
                                minTime = first.nanoTime;
                                // Times are compared by subtracting (a - b < 0) rather than a < b,
                                // so the order stays right when nanoTime values wrap past the long
                                // range.
                                if (minTime - now >= 0L) {
                                    minTime = now;
                                }
                                if (minTime - queue.timeNow > 0L) {
                                    queue.timeNow = minTime;
                                }
                            }
                            long taskTime = delayedTask.nanoTime;
                            long queueTime = queue.timeNow;
                            // A task due before timeNow is moved up to it: with timeNow=80, a task
                            // at 70 is queued at 80.
                            if (taskTime - queueTime < 0L) {
                                delayedTask.nanoTime = queueTime;
                            }
                            queue.a(delayedTask);
                            result = 0;
                        }
                    }
                }
            }
        }
        if (result != 0) {
            // Result 2 means the task was already removed, so it is dropped without further
            // action.
            if (result != 1) {
                if (result != 2) {
                    throw new IllegalStateException("unexpected result".toString());
                }
            } else {
                // Result 1 means the main loop has completed; the task is handed to
                // eventLoop.scheduleDelayedTask with the same time.
                eventLoop.scheduleDelayedTask(now, delayedTask);
            }
        } else {
            // The head is read under the queue lock. The loop's thread is unparked only when the
            // new task is now first, and never when the caller already is that thread.
            h.a.a.q_2 heap = (DelayedEventLoop.DelayedTaskQueue) eventLoop._delayed;
            if (heap != null) {
                h.a.a.r_2 head;
                synchronized (heap) {
                    head = heap.b();
                }
                firstTask = (DelayedEventLoop.DelayedTask) head;
            }
            if (firstTask == delayedTask) {
                Thread thread = eventLoop.getThread();
                if (Thread.currentThread() != thread) {
                    LockSupport.unpark(thread);
                }
            }
        }
    }
}
