/*
 * Keeps the tabs in their order but drops DRAW unless the current tournament stage type is "draw",
 * and TABLE unless it is "table".
 */
package app.tabfilter

import app.participant.ParticipantModel
import app.participant.items.ParticipantTab
import app.tabs.Tab

object TabFilter {
    fun filterTabs(
        tabs: List<Tab>,
        participantModel: ParticipantModel
    ): List<Tab> =
        tabs.filter {
            !(ParticipantTab.DRAW == it && participantModel.actualTournamentStageType != "draw")
                    && !(ParticipantTab.TABLE == it && participantModel.actualTournamentStageType != "table")
        }
}
