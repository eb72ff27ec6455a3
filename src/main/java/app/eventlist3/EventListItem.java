/*
 * Exposes a read-only description of one event list: its event context, count, title, filter,
 * sorter, list settings and page config type, plus boolean flags for headers, delimiters, adverts,
 * news, rankings link, subheaders, expansion, sorting, filtering, my teams, odds and refresh. It
 * declares accessors only.
 */
package app.eventlist3;

import app.event.model.EventContext;
import events.EventFilter;
import app.event.model.ListSettings;
import app.countries.ListSorter;
import app.tabs8.PageConfig;

public interface EventListItem {
	public EventContext getEvent();
	public int getCount();
	
    public boolean hasSectionHeaders();

    public boolean hasDelimiters();

	public EventFilter getFilter();

    public boolean hasAdverts();

    public boolean hasNewsWidget();

    public boolean hasRankingsLink();

	public boolean hasSubheaders();

	public PageConfig.PageConfigFactoryType getPageConfigType();
	
	public ListSorter getSorter();

    public boolean isExpanded();

    public ListSettings getListSettings();

	public String getTitle();

    public boolean isSortable();

    public boolean isFilterable();
	
	public boolean showsMyTeams();
	
	public boolean showsOdds();
	
	public boolean isRefreshable();
}
