package app.feed.model2

/**
 * Two parts with the same eventId and url are equal.
 */
internal data class MyGameFeedPart(val eventId: String, val url: String)
