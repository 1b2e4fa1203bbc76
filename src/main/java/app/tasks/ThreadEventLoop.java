package app.tasks;

import kotlin.jvm.internal.Intrinsics;

/**
 * getThread always returns the thread given at construction.
 */
public final class ThreadEventLoop extends DelayedEventLoop 
{
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        Intrinsics.checkParameterIsNotNull(thread, "thread");
        this.thread = thread;
    }

    @Override // app.tasks.ScheduledEventLoop
    public Thread getThread() {
        return this.thread;
    }
}
