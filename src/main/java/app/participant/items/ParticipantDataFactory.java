/*
 * Builds a participant's tab menu and maps a chosen tab node to an event filter; the
 * implementations shown return null when there is nothing to add.
 */
package app.participant.items;

import filter.FilterSpec;
import app.participant.ParticipantModel;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

public interface ParticipantDataFactory {
	
	TabGroup createData(ParticipantModel model);

    FilterSpec createDetail(TabNode current);
}
