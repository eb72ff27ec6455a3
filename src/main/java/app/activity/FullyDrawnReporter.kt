/*
 * Tracks whether the screen has been reported fully drawn. A shared lock guards that flag and a
 * list of one-shot listeners, and markFullyDrawn sets the flag and then runs and drains the
 * listeners.
 */
package app.activity

import java.util.concurrent.Executor

internal class FullyDrawnReporter(
    private val executor: Executor,
    private val reportFullyDrawn: () -> Unit,
) {
    private val lock = Any()
    private var reportPosted: Boolean = false
    private var reportedFullyDrawn: Boolean = false
    private val onReportDrawnListeners = mutableListOf<() -> Unit>()
    private val reportRunnable = Runnable {
        synchronized(lock) {
            reportPosted = false
            // A report happens only when nothing is pending and none was made yet, so later runs
            // do nothing; markFullyDrawn re-enters the same monitor, which JVM locks allow.
            if (pendingCount == 0 && !reportedFullyDrawn) {
                reportFullyDrawn()
                markFullyDrawn()
            }
        }
    }

    var pendingCount = 0

    val isFullyDrawn: Boolean
        get() = synchronized(lock) { reportedFullyDrawn }

    fun markFullyDrawn() {
        synchronized(lock) {
            reportedFullyDrawn = true
            onReportDrawnListeners.forEach { it.invoke() }
            onReportDrawnListeners.clear()
        }
    }
}
