/*
 * Key pairing a tournament id with a tournament stage id.
 */
package app.draw

data class StandingsKey(
    val tournamentId: String,
    val tournamentStageId: String,
)
