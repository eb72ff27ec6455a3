package app.eventlist3;

import app.collection.filter.Filter;
import app.countries.ListSorter;
import app.event.model.EventContext;
import app.eventlist.fragment.EventListFilter;
import app.tabs8.PageConfig;

/**
 * What one event list shows (sport, day, filter, sort) and which extra rows it gets; the list
 * provider keys its adapters by these settings.
 */
public interface EventListDataProviderSettings {
	EventContext getEvent();

	EventListFilter getFilterType();

	boolean isSubheaderDisabled();

	boolean isParticipantMeetingPage();

	boolean isShowExtraInfo();

	boolean isSortBySport();

	Filter getFilter();

	boolean isAddLinks();

	boolean isSportSections();

	boolean isAddShowMore();

	boolean isAddRoundRow();

	int getCount();

	boolean isSportsFilterAvailable();

	PageConfig.PageConfigFactoryType getParticipantPageConfigFactory();

	ListSorter getListSort();

	boolean isDefaultSelection();

	String getFilterText();

	boolean isAddLeagueRow();

	boolean isMatchesTabEnabled();
}
