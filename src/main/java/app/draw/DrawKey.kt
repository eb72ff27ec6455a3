/*
 * Bundles sport, tournament, stage and optional event identifiers into one value.
 */
package app.draw

/**
 * As a data class, equality compares all four fields, with eventId allowed to be null.
 */
data class DrawKey(
    val sportId: Int,
    val tournamentId: String,
    val tournamentStageId: String,
    val eventId: String?
)
