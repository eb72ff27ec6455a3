package app.draw

/**
 * Store key of an event's detail data: one event, by its id. Compared by value, so two requests
 * for the same event share one cache entry.
 */
data class EventKey(val eventId: String) : SectionBuilder
