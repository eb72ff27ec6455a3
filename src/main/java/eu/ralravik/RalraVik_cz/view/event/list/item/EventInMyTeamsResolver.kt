/*
 * Reports whether any participant of an event is in the MyTeamsStorage, stopping at the first
 * match; no participants gives false.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import app.feature.MyTeamsStorage
import app.participant.EventEntity

class EventInMyTeamsResolver(val myTeams: MyTeamsStorage = MyTeamsStorage.getInstance()) {

    fun hasMyTeamParticipant(event: EventEntity): Boolean{
        event.participants.forEach {
            if (myTeams.containsTeam(it)) return true
        }
        return false
    }

}
