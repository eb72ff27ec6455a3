/*
 * Odds key: sport id, event id, and an optional participant id.
 */
package app.draw

data class PreMatchOddsKey(
    val sportId: Int,
    val eventId: String,
    val eventParticipantId: String?,
)
