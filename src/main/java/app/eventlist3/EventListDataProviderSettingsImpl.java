/*
 * Holds an immutable set of options for building an event list: the tab and day it serves, its
 * filter and sorter, and which extra rows to add. Instances are created through the nested
 * Builder, whose public fields carry the defaults and are passed to the constructor by build().
 * Most interface methods just return a stored field. isSportsFilterAvailable, isDefaultSelection
 * and isMatchesTabEnabled combine the tab with values read from global singletons at call time, so
 * they can give different answers for the same instance. equals and hashCode cover the same fields
 * and both leave out filterText.
 */
package app.eventlist3;

import app.settings.sort.Settings2;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import java.util.Objects;

import app.countries.ListSorter;

import app.tabs8.PageConfig;

import app.maintabs.MainTab;

import app.event.model.EventContext;

import settings.SortOption;

import config.Settings;

import config.ConfigRegistry;

import app.collection.filter.Filter;

import app.eventlist.fragment.EventListFilter;

public final class EventListDataProviderSettingsImpl implements EventListDataProviderSettings
{
	/**
	 * filterType is compared by reference in equals. The Builder gives it FILTER_INVALID when no
	 * filter type is set.
	 */
	public final EventListFilter filterType;
	/**
	 * sportId is exposed through getEvent. isMatchesTabEnabled dereferences it on every call, so
	 * it must be non-null before that method is used.
	 */
	public final EventContext sportId;
	/**
	 * day is returned by getCount and is added unchanged into hashCode.
	 */
	public final int day;
	public final MainTab tab;
	public final Filter filter;
	public final ListSorter listSort;
	public final boolean sportSections;
	public final boolean addLinks;
	public final boolean addShowMore;
	public final boolean addRoundRow;
	public final boolean addLeagueRow;
	public final boolean subheaderDisabled;
	public final boolean participantMeetingPage;
	public final PageConfig.PageConfigFactoryType participantPageConfigFactory;
	/**
	 * filterText is not part of equals or hashCode, so two instances that differ only here are
	 * equal. Its nullness gates isSportsFilterAvailable.
	 */
	public final String filterText;
	public final boolean showExtraInfo;
	public final boolean sortBySport;
	
	/**
	 * The parameter order differs from both the field order and the Builder field order. Many of
	 * the parameters are adjacent booleans, so a swapped argument still compiles and silently
	 * moves a value to the wrong field. Values are stored without checks, so nulls are kept as
	 * given.
	 */
	public EventListDataProviderSettingsImpl(final Filter filter,
	                                          final boolean addLinks,
	                                          final boolean sportSections,
	                                          final EventContext sportId,
	                                          final ListSorter listSort,
	                                          final boolean addLeagueRow,
	                                          final boolean addRoundRow,
	                                          final boolean addShowMore,
	                                          final int day,
	                                          final boolean subheaderDisabled,
	                                          final MainTab tab,
	                                          final boolean participantMeetingPage,
	                                          final PageConfig.PageConfigFactoryType participantPageConfigFactory,
	                                          final EventListFilter filterType,
	                                          final boolean sortBySport,
	                                          final boolean showExtraInfo,
	                                          final String filterText) {
		this.sportSections = sportSections;
		this.sportId = sportId;
		this.listSort = listSort;
		this.addLeagueRow = addLeagueRow;
		this.addRoundRow = addRoundRow;
		this.day = day;
		this.tab = tab;
		this.filter = filter;
		this.addLinks = addLinks;
		this.addShowMore = addShowMore;
		this.subheaderDisabled = subheaderDisabled;
		this.participantMeetingPage = participantMeetingPage;
		this.participantPageConfigFactory = participantPageConfigFactory;
		this.filterType = filterType;
		this.sortBySport = sortBySport;
		this.showExtraInfo = showExtraInfo;
		this.filterText = filterText;
	}
	
	@Override
	public EventContext getEvent() {
		return sportId;
	}
	
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass() makes an instance of any other class unequal, even one implementing
		// the same interface with the same values.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		
		final EventListDataProviderSettingsImpl that = (EventListDataProviderSettingsImpl) o;
		
		if (showExtraInfo != that.showExtraInfo) {
			return false;
		}
		if (addShowMore != that.addShowMore) {
			return false;
		}
		if (addLinks != that.addLinks) {
			return false;
		}
		if (sportSections != that.sportSections) {
			return false;
		}
		if (addLeagueRow != that.addLeagueRow) {
			return false;
		}
		if (addRoundRow != that.addRoundRow) {
			return false;
		}
		if (day != that.day) {
			return false;
		}
		if (sortBySport != that.sortBySport) {
			return false;
		}
		if (subheaderDisabled != that.subheaderDisabled) {
			return false;
		}
		if (participantMeetingPage != that.participantMeetingPage) {
			return false;
		}
		// tab, participantPageConfigFactory and filterType are compared by reference, while
		// hashCode uses their hashCode. Equal references give equal hashes, so the two methods
		// stay consistent.
		if (tab != that.tab) {
			return false;
		}
		// This is a null-safe comparison: two nulls are equal, null against non-null is unequal,
		// and otherwise the field's own equals decides. sportId and listSort below follow the same
		// pattern.
		if (filter != null ? !filter.equals(that.filter) : that.filter != null) {
			return false;
		}
		if (sportId != null ? !sportId.equals(that.sportId) : that.sportId != null) {
			return false;
		}
		if (listSort != null ? !listSort.equals(that.listSort) : that.listSort != null) {
			return false;
		}
		if (participantPageConfigFactory != that.participantPageConfigFactory) {
			return false;
		}
		return filterType == that.filterType;
	}
	
	@Override
	public EventListFilter getFilterType() {
		return filterType;
	}
	
	@Override
	public boolean isSubheaderDisabled() {
		return subheaderDisabled;
	}
	
	@Override
	public boolean isParticipantMeetingPage() {
		return participantMeetingPage;
	}
	
	@Override
	public boolean isShowExtraInfo() {
		return showExtraInfo;
	}

	@Override
	public boolean isSortBySport() {
		return sortBySport;
	}
	
	@Override
	public Filter getFilter() {
		return filter;
	}
	
	@Override
	public boolean isAddLinks() {
		return addLinks;
	}
	
	@Override
	public boolean isSportSections() {
		return sportSections;
	}
	
	@Override
	public int hashCode() {
		// Each later field multiplies the running total by 31 before adding its own value, and int
		// overflow simply wraps. Example: if every field is false, null or zero except day = 2,
		// the result is 2 × 31⁴ = 1847042, because four more steps follow day.
		int result = showExtraInfo ? 1 : 0;
		result = 31 * result + (addShowMore ? 1 : 0);
		result = 31 * result + (sortBySport ? 1 : 0);
		result = 31 * result + (tab != null ? tab.hashCode() : 0);
		result = 31 * result + (filter != null ? filter.hashCode() : 0);
		result = 31 * result + (addLinks ? 1 : 0);
		result = 31 * result + (sportSections ? 1 : 0);
		result = 31 * result + (sportId != null ? sportId.hashCode() : 0);
		result = 31 * result + (listSort != null ? listSort.hashCode() : 0);
		result = 31 * result + (addLeagueRow ? 1 : 0);
		result = 31 * result + (addRoundRow ? 1 : 0);
		result = 31 * result + day;
		result = 31 * result + (subheaderDisabled ? 1 : 0);
		result = 31 * result + (participantMeetingPage ? 1 : 0);
		result = 31 * result + (participantPageConfigFactory != null ? participantPageConfigFactory.hashCode() : 0);
		result = 31 * result + (filterType != null ? filterType.hashCode() : 0);
		return result;
	}
	
	@Override
	public boolean isAddShowMore() {
		return addShowMore;
	}
	
	@Override
	public boolean isAddRoundRow() {
		return addRoundRow;
	}
	
	@Override
	public int getCount() {
		// The count reported to callers is the day value given to the builder.
		return day;
	}
	
	@Override
	public boolean isSportsFilterAvailable() {
		// The && chain short-circuits, so the network config is read only on the MATCHES tab. A
		// null filterText gives false even when the config is enabled and its flag is set.
		return tab == MainTab.MATCHES &&
			   ConfigComponent.INSTANCE.getNetworkConfig().isEnabled() &&
			   ConfigComponent.INSTANCE.getNetworkConfig().getFlag().get() &&
			   getFilterText() != null;
	}
	
	@Override
	public PageConfig.PageConfigFactoryType getParticipantPageConfigFactory() {
		return participantPageConfigFactory;
	}
	
	@Override
	public ListSorter getListSort() {
		return listSort;
	}
	
	// On the matches tab: true for the baseline or unset variant, or when all competitions is the saved homepage selection
	@Override
	public boolean isDefaultSelection() {
		// Both the test name and the saved homepage selection are read on every call, before the
		// tab is checked.
		final String testName = ConfigComponent.INSTANCE.getAbTestConfig().getHomepageAb().get();
		final String sort = Settings2.instance.getString(Settings2.SettingKey.HOMEPAGE_PAGE_SELECTED);
		// Objects.equals makes an unset selection count as not matching. Example: on MATCHES with
		// test name "variantB" and a saved selection equal to ALL_COMPETITIONS.name(), the result
		// is true. With the same test name and no saved selection, the result is false.
		return tab == MainTab.MATCHES && (testName.equals("baseline") || testName.isEmpty() || Objects.equals(sort, SortOption.ALL_COMPETITIONS.name()));
	}
	
	@Override
	public String toString() {
		// Every field except showExtraInfo and filterText is printed.
		return "EventListDataProviderSettingsImpl{" +
			   "addShowMore=" + addShowMore +
			   ", tab=" + tab +
			   ", filter=" + filter +
			   ", addLinks=" + addLinks +
			   ", sportSections=" + sportSections +
			   ", sportId=" + sportId +
			   ", listSort=" + listSort +
			   ", addLeagueRow=" + addLeagueRow +
			   ", addRoundRow=" + addRoundRow +
			   ", day=" + day +
			   ", isSubheaderDisabled=" + subheaderDisabled +
			   ", isParticipantMeetingPage=" + participantMeetingPage +
			   ", participantPageConfigFactory=" + participantPageConfigFactory +
			   ", filterType=" + filterType +
			   ", sortBySport=" + sortBySport +
			   '}';
	}

	@Override
	public String getFilterText() {
		return filterText;
	}
	
	@Override
	public boolean isAddLeagueRow() {
		return addLeagueRow;
	}
	
	@Override
	public boolean isMatchesTabEnabled() {
		// The config registry lookup runs before the tab test, so it runs on every tab. Settings
		// for this sport's id are looked up each time, not cached.
		final boolean abTestEnabled = ConfigRegistry.INSTANCE
				.createFor(Settings.Companion.forSport(sportId.getSportId()))
				.getEventList()
				.getEventListFeatures()
				.getLmOptionEnabled();

		return tab == MainTab.MATCHES && abTestEnabled;
	}
	
	public static class Builder
	{
		/**
		 * Unset builder fields keep Java's defaults (null, false, 0). The exceptions are
		 * filterType, which starts as FILTER_INVALID, and addLeagueRow, which starts as true, so
		 * league rows are shown unless a caller turns them off.
		 */
		public EventListFilter filterType = EventListFilter.FILTER_INVALID;
		public EventContext sportId;
		public int day;
		public MainTab tab;
		public Filter filter;
		public ListSorter listSort;
		public boolean sportSections;
		public boolean addLinks;
		public boolean addShowMore;
		public boolean addLeagueRow = true;
		public boolean addRoundRow;
		public boolean subheaderDisabled;
		public boolean participantMeetingPage;
		public PageConfig.PageConfigFactoryType participantPageConfigFactory;
		public String filterText;
		public boolean showExtraInfo;
		public boolean sortBySport;
		
		/**
		 * Every setter returns this so calls can be chained. The public fields can also be
		 * assigned directly before build().
		 */
		public Builder setTab(final MainTab tab) {
			this.tab = tab;
			return this;
		}
		
		public Builder setAddShowMore(final boolean addShowMore) {
			this.addShowMore = addShowMore;
			return this;
		}
		
		public Builder setAddRoundRow(final boolean addRoundRow) {
			this.addRoundRow = addRoundRow;
			return this;
		}
		
		public Builder setAddLeagueRow(final boolean addLeagueRow) {
			this.addLeagueRow = addLeagueRow;
			return this;
		}
		
		public Builder setDay(final int day) {
			this.day = day;
			return this;
		}
		
		public Builder setSportSections(final boolean sportSections) {
			this.sportSections = sportSections;
			return this;
		}
		
		public Builder setSportId(final EventContext sportId) {
			this.sportId = sportId;
			return this;
		}
		
		public Builder setListSort(final ListSorter listSort) {
			this.listSort = listSort;
			return this;
		}
		
		public Builder setAddLinks(final boolean addLinks) {
			this.addLinks = addLinks;
			return this;
		}
		
		public Builder setSubheaderDisabled(final boolean subheaderDisabled) {
			this.subheaderDisabled = subheaderDisabled;
			return this;
		}
		
		public Builder setParticipantMeetingPage(final boolean participantMeetingPage) {
			this.participantMeetingPage = participantMeetingPage;
			return this;
		}
		
		public Builder setFilter(final Filter filter) {
			this.filter = filter;
			return this;
		}
		
		public Builder setParticipantPageConfigFactory(final PageConfig.PageConfigFactoryType participantPageConfigFactory) {
			this.participantPageConfigFactory = participantPageConfigFactory;
			return this;
		}
		
		public Builder setFilterType(final EventListFilter filterType) {
			this.filterType = filterType;
			return this;
		}
		
		public Builder setFilterText(final String filterText) {
			this.filterText = filterText;
			return this;
		}
		
		public Builder setShowExtraInfo(final boolean showExtraInfo) {
			this.showExtraInfo = showExtraInfo;
			return this;
		}
		
		public Builder setSortBySport(final boolean sortBySport) {
			this.sortBySport = sortBySport;
			return this;
		}
		
		public EventListDataProviderSettingsImpl build() {
			// Arguments are listed in the constructor's parameter order, not in field order. Keep
			// the two lists aligned when adding or moving an option, since the compiler cannot
			// catch swapped booleans. Each call to build() makes a new instance from the builder's
			// current values.
			return new EventListDataProviderSettingsImpl(
					filter,
					addLinks,
					sportSections,
					sportId,
					listSort,
					addLeagueRow,
					addRoundRow,
					addShowMore,
					day,
					subheaderDisabled,
					tab,
					participantMeetingPage,
					participantPageConfigFactory,
					filterType,
					sortBySport,
					showExtraInfo,
					filterText);
		}
	}
}
