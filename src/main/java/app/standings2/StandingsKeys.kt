/*
 * Holds the four ids that identify a standings view and derives the keys other lookups use. The
 * identity keys are computed once, at construction. The table key is built per call because it
 * also needs a TableType.
 */
package app.standings2

import app.draw.DrawKey
import app.draw.StandingsKey
import app.draw.TableKey
import app.draw.TopScorersKey
import app.draw2.TableType

data class StandingsKeys(
    val eventId: String?,
    val sportId: Int,
    val tournamentId: String,
    val tournamentStageId: String
) {

    val tournamentIdentity = StandingsKey(
        tournamentId = tournamentId,
        tournamentStageId = tournamentStageId,
    )

    fun createTableKey(tableType: TableType) = TableKey(
        sportId = sportId,
        tournamentId = tournamentId,
        tournamentStageId = tournamentStageId,
        eventId = eventId,
        tableType = tableType.getKey(),
    )

    /**
     * For league-level keys eventId is null, and that null is passed on here unchanged.
     */
    val standingsIdentity = DrawKey(
        sportId = sportId,
        tournamentId = tournamentId,
        tournamentStageId = tournamentStageId,
        eventId = eventId
    )

    val standingsTableIdentity = TopScorersKey(
        sportId = sportId,
        tournamentId = tournamentId,
        tournamentStageId = tournamentStageId,
        eventId = eventId
    )

}
