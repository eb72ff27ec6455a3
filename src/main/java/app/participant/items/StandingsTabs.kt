/*
 * Supplies a participant page's standings. Rows and the filter table come from the standings tab,
 * and the tab list comes from the participant's tab source.
 */
package app.participant.items

import app.participant.ParticipantModel
import app.participant.StandingsTab
import app.tabmenu.api.TabGroup
import app.tabmenu.api.TabNode

class StandingsTabs(
    private val standingEntity: StandingsTab,
    private val participantModel: ParticipantModel,
) : ParticipantRowsSource {
    private val tabFactory = participantModel.participantPageConfigFactoryType.tabsSource

    override fun loadRows(tab: ParticipantTab, tabNode: TabNode, eventsCount: Int): List<*> {
        // Only the tab node selects the rows, and false is always passed as the second argument.
        return standingEntity.collectRows(tabNode, false)
    }

    override fun getFilterData(tab: ParticipantTab): TabGroup? {
        // The switch is made on every call, before the table is fetched.
        standingEntity.switchToParticipantScreen()
        return standingEntity.getTable(null)
    }

    override fun getParticipant(): ParticipantModel {
        return participantModel
    }

    override fun getEvents(): List<TabNode> {
        return tabFactory.getTabs(participantModel.participantPageTabsFilter)
    }
}
