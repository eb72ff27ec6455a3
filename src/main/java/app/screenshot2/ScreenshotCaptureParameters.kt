/*
 * Holds typed analytics parameter pairs that ScreenshotTracker applies to the logger on each
 * screen capture.
 */
package app.screenshot2

import app.analytics2.AnalyticsEvent.AnalyticsParam

data class ScreenshotCaptureParameters(
    val ints: List<Pair<AnalyticsParam, Int?>>,
    val strings: List<Pair<AnalyticsParam, String?>>,
    val booleans: List<Pair<AnalyticsParam, Boolean>>,
    val longs: List<Pair<AnalyticsParam, Long?>>,
)
