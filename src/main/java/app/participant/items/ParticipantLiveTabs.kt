/*
 * Supplies a participant page's tabs and rows. Tabs come from the participant's configured tab
 * source, passed through the participant's filter. Rows come from news row delegates.
 */
package app.participant.items

import app.participant.ParticipantModel
import app.eventdetail4.ItemSource
import app.tabmenu.api.TabGroup
import app.tabmenu.api.TabNode
import news.rows.NewsRowFactory
import nodes.Node

class ParticipantLiveTabs(node: Node, private val participantModel: ParticipantModel) :
    ParticipantRowsSource {
    private val tabFactory = participantModel.participantPageConfigFactoryType.tabsSource

    /**
     * Built once at construction from the given node. Every loadRows call reads from it and
     * ignores the tab and count arguments.
     */
    private val dataList: ItemSource = NewsRowFactory(
        participantModel.count,
        participantModel.name,
    ).buildRowDelegates(node)

    override fun getEvents(): List<TabNode> {
        return tabFactory.getTabs(participantModel.participantPageTabsFilter)
    }

    override fun loadRows(tab: ParticipantTab, tabNode: TabNode, eventsCount: Int): List<*> {
        return dataList.getRowsFor(tabNode)
    }

    /**
     * This source offers no filter group.
     */
    override fun getFilterData(tab: ParticipantTab): TabGroup? {
        return null
    }

    override fun getParticipant(): ParticipantModel {
        return participantModel
    }
}
