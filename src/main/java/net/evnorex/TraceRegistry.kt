/*
 * Keeps the EventTrackers made by performanceFactory under their trace names, so later calls can
 * reach them by name. startTrace creates and stores a tracker, useTrace runs a callback only for a
 * stored name, and stopTrace forgets the name.
 */
package net.evnorex

import app.tracking.EventTracker

class TraceRegistry(
    private val performanceFactory: (String) -> EventTracker?
) {
    private val traces = HashMap<String, EventTracker>()

    fun startTrace(traceName: String, performanceCallback: (EventTracker) -> Unit) {
        // A null from the factory stores nothing and skips the callback. Starting the same name
        // again replaces the earlier tracker.
        performanceFactory(traceName)?.let {
            traces[traceName] = it
            performanceCallback(it)
        }
    }

    fun useTrace(traceName: String, performanceCallback: (EventTracker) -> Unit) {
        traces[traceName]?.let { performanceCallback(it) }
    }

    fun stopTrace(traceName: String) {
        traces.remove(traceName)
    }
}
