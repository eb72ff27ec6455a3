/*
 * Pairs an event id with a sport id as one immutable value.
 */
package app.ads.analytics

data class AdsAnalyticsValues(
    val eventId: String,
    val sportId: Int
)
