/*
 * Adapts an EventModel and its ListItemModel to Connection. getListItem returns the model, and the
 * other getters read set number, country code, postponed text, time code, away display name and
 * neutral text straight from the event.
 */
package app.eventlist3;

import eu.ralravik.RalraVik_cz.view.event.list.item.ListItemModel;
import app.participant.EventModel;

public class EventListItemData implements Connection{
	public EventModel event;

	
	public ListItemModel item;
	@Override
	public ListItemModel getListItem(){
		return item;
	}
	@Override
	public int getSetNumber() {
		return event.setNumber;
	}
	@Override
	public String getCountryCode() {
		return event.countryCode;
	}
	@Override
	public String getPostponedText() {
		return event.postponedText;
	}
	@Override
	public String getTimeCode() {
		return event.timeCode;
	}
	@Override
	public String getAwayNameDisplay() {
		return event.awayNameDisplay;
	}
	@Override
	public String getNeutralText() {
		return event.neutralText;
	}
	/**
	 * After clear, every event getter throws NullPointerException until setEvent is called again.
	 */
	public void clear() {
		event = null;
		item = null;
	}
	public void setEvent(EventModel event) {
		this.event = event;
	}
	public void setListItem(ListItemModel item) {
		this.item = item;
	}
}
