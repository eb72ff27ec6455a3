/*
 * A no-op data factory that never offers tabs and never adds a filter, returning null from both
 * methods; callers use the one shared instance.
 */
package app.participant.items;

import filter.FilterSpec;
import app.participant.ParticipantModel;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

public class EmptyParticipantDataFactory implements ParticipantDataFactory {

	public static ParticipantDataFactory INSTANCE = new EmptyParticipantDataFactory();
	
	public static ParticipantDataFactory getInstance() {
		return INSTANCE;
	}
	
	@Override
	public TabGroup createData(ParticipantModel model) {
		return null;
	}

    @Override
    public FilterSpec createDetail(TabNode current) {
        return null;
    }
}
