/*
 * Pairs two AnalyticsTracker instances, one named state, one main.
 */
package app.executor

data class Executors(
    val state: AnalyticsTracker,
    val main: AnalyticsTracker
)
