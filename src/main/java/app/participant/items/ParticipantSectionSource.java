/*
 * A rows source backed by team-transfer items. The item source is built once from the given node
 * and the participant's count, and then serves both the rows for a chosen tab node and the filter
 * menu. Rows depend only on the tab node, not on the tab or sport arguments. The tab list comes
 * from the participant's configured tabs source.
 */
package app.participant.items;

import eu.ralravik.RalraVik_cz.view.participant.teamTransfers.TeamTransfersTransferFactory;
import app.participant.ParticipantModel;
import nodes.Node2;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;
import app.tabs8.TabsSource;
import app.eventdetail4.ItemSource;

import java.util.List;

public class ParticipantSectionSource implements ParticipantRowsSource {
    public final ParticipantModel event;
    public final ItemSource teamTransfers;
    public final TabsSource transfers;

    public ParticipantSectionSource(Node2 tabNode, ParticipantModel event) {
        this.event = event;
        this.transfers = event.getParticipantPageConfigFactoryType().getTabsSource();

        TeamTransfersTransferFactory factory = new TeamTransfersTransferFactory(event.getCount());
        // Built once, and shared by loadRows and getFilterData.
        teamTransfers = factory.createListItem(tabNode);
    }

    @Override
    public List loadRows(ParticipantTab tab, TabNode tabNode, int sport) {
        return teamTransfers.getRowsFor(tabNode);
    }

    @Override
    public TabGroup getFilterData(ParticipantTab tab) {
        return teamTransfers.getItems();
    }

    @Override
    public ParticipantModel getParticipant() {
        return event;
    }

    @Override
    public List getEvents() {
        return transfers.getTabs(event.getParticipantPageTabsFilter());
    }
}
