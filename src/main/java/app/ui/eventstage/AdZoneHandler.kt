package app.ui.eventstage

import league.row.LeagueRowModel

/**
 * What a tap on a league row, or on a participant within it, leads to.
 */
interface AdZoneHandler {
    fun onLeagueRowClick(leagueRowModel: LeagueRowModel)

    fun onParticipantClick(position: Int, participantId: String)
}
