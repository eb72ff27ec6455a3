package app.executor

/**
 * Runs tasks handed to it.
 */
interface AnalyticsTracker {
    fun execute(task: () -> Unit)
}
