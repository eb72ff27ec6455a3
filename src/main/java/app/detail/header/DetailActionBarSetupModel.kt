/*
 * Holds the values used to set up the detail action bar for one event; eventParticipant and
 * shareInfo may be absent.
 */
package app.detail.header

import duel.detail.EventParticipant
import model.standings.StandingsHeader

data class DetailActionBarSetupModel (
    val eventKey: String,
    val sportId: Int,
    val startTime: Int,
    val endTime: Int,
    val isDuel: Boolean,
    val tournamentTemplateId: String,
    val eventParticipant: EventParticipant?,
    val shareInfo: StandingsHeader?,
    val audios: List<Any>
)
