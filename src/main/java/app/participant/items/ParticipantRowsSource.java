/*
 * Supplies one participant page: the rows for a tab and node, the tab's filter menu, the
 * participant and its list of tabs.
 */
package app.participant.items;

import app.participant.ParticipantModel;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

import java.util.List;

public interface ParticipantRowsSource {

    List loadRows(ParticipantTab tab, TabNode tabNode, int sport);

    TabGroup getFilterData(ParticipantTab tab);

    ParticipantModel getParticipant();

    List getEvents();

}
