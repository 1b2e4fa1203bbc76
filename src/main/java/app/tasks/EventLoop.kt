package app.tasks

import app.tasks.queue.ArrayQueue

abstract class EventLoop : EventLoopBase() {
    /**
     * Number of registered uses of this event loop: regular uses count as one,
     * unconfined uses as (1 shl 32).
     */
    private var useCount = 0L
    /**
     * Set once a regular (not unconfined) use is registered; the loop is then shut down
     * when its use count drops to zero.
     */
    private var shouldShutdown = false

    /**
     * Tasks waiting to be run by [processNextTask].
     */
    private var taskQueue: ArrayQueue<Task>? = null

    open fun shutdown() {}

    @Suppress("NOTHING_TO_INLINE")
    inline fun useCountDelta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

    /**
     * Registers a use of this event loop. A regular use marks the loop for shutdown
     * once it is no longer used.
     */
    fun incrementUseCount(unconfined: Boolean = false) {
        // Regular uses add 1 and unconfined uses add 1 shl 32, so both counts share one Long: 2
        // regular plus 1 unconfined gives 4294967298.
        useCount += useCountDelta(unconfined)
        // Once set, the flag stays set; later unconfined-only use still ends in shutdown when the
        // count reaches zero.
        if (!unconfined) shouldShutdown = true
    }

    /**
     * Returns `true` while at least one unconfined use is registered.
     */
    fun isUnconfinedLoopActive(): Boolean = useCount >= useCountDelta(unconfined = true)

    /**
     * Releases a use; when none are left and the loop is marked, it is shut down.
     */
    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        // Any remaining use of either kind keeps the loop alive.
        if (useCount > 0) return
        assert { useCount == 0L }
        if (shouldShutdown) shutdown()
    }

    fun enqueue(task: Task) {
        var tq = taskQueue

        // The queue is created on first enqueue, so a loop that never queues a task never
        // allocates one.
        if (tq == null) {
            tq = ArrayQueue()
            taskQueue = tq
        }

        tq.addLast(task)
    }

    /**
     * Runs the next queued task; returns whether there was one.
     */
    fun processNextTask(): Boolean {
        // Returns false both when the queue was never created and when it is empty.
        return taskQueue?.removeFirstOrNull()?.run {
            run()
            true
        } ?: false
    }
}
