/*
 * Pairs an event identifier with a URL as one immutable value.
 */
package app.feed.model2

data class EventUrlFeed(val eventId: String, val url: String)
