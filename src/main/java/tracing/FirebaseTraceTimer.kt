/*
 * Wraps a Firebase Performance trace as an EventTracker: metrics and attributes go straight onto
 * the trace, while elapsed time is measured separately against startTimeMillis using the
 * injectable clock. start() begins the trace and resets that base; before start, flush or
 * setTimestamp, the base is 0 and getTimestamp returns the raw clock value.
 */
package tracing

import app.tracking.EventTracker
import com.google.firebase.perf.metrics.Trace
import performance.PerformanceClient

class FirebaseTraceTimer(traceName: String, private val timeProvider: () -> Long = { System.currentTimeMillis() }) :
    EventTracker {
    private val trace: Trace = PerformanceClient.instance().newTrace(traceName)
    private var startTimeMillis: Long = 0

    override fun recordValue(metricName: String, value: Long) {
        trace.putMetric(metricName, value)
    }

    override fun recordText(attributeName: String, value: String) {
        trace.putAttribute(attributeName, value)
    }

    override fun isTracked(metricName: String): Boolean {
        return trace.getLongMetric(metricName) != 0L
    }

    override fun flush() {
        startTimeMillis = timeProvider()
    }

    // Example: a base of 1000 and a clock reading of 1250 give 250.
    override fun getTimestamp(): Long {
        return timeProvider() - startTimeMillis
    }

    override fun setTimestamp(timestamp: Long) {
        startTimeMillis = timestamp
    }

    override fun start() {
        trace.start()
        flush()
    }

    override fun stop() {
        trace.stop()
    }
}
