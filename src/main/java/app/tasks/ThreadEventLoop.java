/*
 * Delayed event loop bound to one thread given at construction, which getThread returns; a null
 * thread is rejected.
 */
package app.tasks;

import o.n.c.i_2;

public final class ThreadEventLoop extends DelayedEventLoop 
{
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        i_2.f(thread, "thread");
        this.thread = thread;
    }

    @Override // app.tasks.ScheduledEventLoop
    public Thread getThread() {
        return this.thread;
    }
}
