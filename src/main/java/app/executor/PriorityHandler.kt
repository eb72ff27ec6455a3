/*
 * Runs tasks on a ScheduledThreadPoolExecutor whose threads join a ThreadGroup named after the
 * handler. The pool size is maxConcurrentTasks, or the processor count when that is null. A
 * positive delay goes through schedule and any other delay through execute. Each task is wrapped
 * so that an Exception is logged and not rethrown.
 */
package app.executor

import app.core.secondsToMillis
import app.logging.LogTags
import app.logging.Modifier
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

internal class PriorityHandler(name: String, maxConcurrentTasks: Int?) : Handler2(name) {

    companion object {
        private val defaultPoolSize = Runtime.getRuntime().availableProcessors()
    }

    /**
     * The thread factory increments this counter, so thread names run thread-1, thread-2 and so
     * on.
     */
    private val threadCounter = AtomicInteger(0)
    private val threadGroup: ThreadGroup
    private val scheduler: ScheduledExecutorService

    init {
        // With a null limit on an eight-core device this gives 8; a value below 1 throws
        // IllegalArgumentException.
        val maxTasks = maxConcurrentTasks ?: defaultPoolSize
        require(maxTasks >= 1) { "Invalid number of max concurrent tasks: $maxTasks" }

        threadGroup = ThreadGroup(name)
        val executor = ScheduledThreadPoolExecutor(
            maxTasks,
            { r ->
                Thread(threadGroup, r, "$name (thread-${threadCounter.incrementAndGet()})")
            }
        )
        executor.setMaximumPoolSize(maxTasks)
        scheduler = executor
    }

    override fun dispatchDelayed(delay: Double, task: () -> Unit) {
        if (delay > 0) {
            scheduler.schedule({ runSafely(task) }, delay.secondsToMillis(), TimeUnit.MILLISECONDS)
        } else {
            scheduler.execute { runSafely(task) }
        }
    }

    fun runSafely(function: () -> Unit) {
        try {
            function()
        } catch (e: Exception) {
            Modifier.e(LogTags.log(), "Exception while dispatching task", e)
        }
    }
}
