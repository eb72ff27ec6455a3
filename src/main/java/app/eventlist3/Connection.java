package app.eventlist3;

import eu.ralravik.RalraVik_cz.view.event.list.item.ListItemModel;

/**
 * Status texts of one event row and the list item it is shown in.
 */
public interface Connection {
	ListItemModel getListItem();

	int getSetNumber();

	String getCountryCode();

	String getPostponedText();

	String getTimeCode();

	String getAwayNameDisplay();

	String getNeutralText();
}
