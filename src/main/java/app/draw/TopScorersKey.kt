/*
 * Immutable value identifying one top-scorers request by tournament, stage and optional event.
 */
package app.draw

data class TopScorersKey(
    val sportId: Int,
    val tournamentId: String,
    val tournamentStageId: String,
    val eventId: String?
)
