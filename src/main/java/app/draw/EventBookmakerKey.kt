/*
 * Data-class key pairing an event id with a bookmaker id.
 */
package app.draw

data class EventBookmakerKey(
    val eventId: String,
    val bookmakerId: String,
)
