/*
 * Supplies a participant page's squad rows. Tabs come from the injected tab source, and rows come
 * from mapping the squad into sections and building them with the participant.
 */
package app.participant.items

import app.participant.ParticipantModel
import app.tabs8.TabsSource
import app.tabmenu.api.TabGroup
import app.tabmenu.api.TabNode
import squad.Squad

class ParticipantSquadTabs(
    private val participantModel: ParticipantModel,
    private val squad: Squad,
    private val dataListFactory: RowsBuilder,
    private val dataProviderBuilder: ParticipantSectionMapper,
    private val participantPageConfig: TabsSource,
) : ParticipantRowsSource {
    override fun getEvents(): List<TabNode> {
        return participantPageConfig.getTabs(participantModel.participantPageTabsFilter)
    }

    /**
     * Rows are rebuilt from the squad on every call. The tab, tab node and count arguments do not
     * change the result.
     */
    override fun loadRows(tab: ParticipantTab, tabNode: TabNode, eventCount: Int): ArrayList<*> {
        val squadRows = dataListFactory.buildRows(
            dataProviderBuilder.mapSections(squad),
            participantModel,
        )
        return squadRows
    }

    /**
     * Squad pages have no filter group here.
     */
    override fun getFilterData(tab: ParticipantTab): TabGroup? {
        return null
    }

    override fun getParticipant(): ParticipantModel {
        return participantModel
    }
}
