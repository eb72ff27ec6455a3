/*
 * Turns the current page arguments and a list filter into data provider settings. setPageParams
 * must be called before createRequest, since buildRequest reads pageParams without a null check.
 * When a league id is present, a league and stage predicate becomes the filter and extra info and
 * links are enabled. Otherwise the filter type's own data filter is used.
 */
package app.eventlist2;

import app.eventlist3.EventListDataProviderSettingsImpl;

import app.event.model.SportRegistry;

import app.filter2.FilterFactory;

import app.collection.filter.Filter;
import app.collection.filter.FilterBuilder;
import app.collection.filter.ItemPredicate;

import app.eventlist.fragment.EventListFilter;

public class RequestBuilder implements RequestProvider {
    public EventListArgs pageParams;
    public EventListFilter filterType;

    public RequestBuilder(EventListFilter filterType) {
        this.filterType = filterType;
    }

    @Override
    public EventListDataProviderSettingsImpl createRequest() {
        // Plain requests are never sorted by sport.
        return buildRequest(false);
    }

    public EventListFilter getFilterType() {
        return this.filterType;
    }

    public EventListDataProviderSettingsImpl buildRequest(boolean sortBySport) {
        Filter filter;
        EventListDataProviderSettingsImpl.Builder builder = new EventListDataProviderSettingsImpl.Builder();
        if (this.pageParams.getLeagueId() != null) {
            // The stage id narrows the league predicate and may be null.
            ItemPredicate input = FilterFactory.create(this.pageParams.getLeagueId(), this.pageParams.getStageId());
            builder.setShowExtraInfo(true);
            filter = new FilterBuilder().addPredicate(input).build();
        } else {
            filter = null;
        }
        builder.setFilterText(this.pageParams.getTemplateId());
        if (filter == null) {
            filter = this.filterType.dataFilter;
            // Sport sections are switched on only for the my-teams edit filter, and only when no
            // league filter applies.
            if (this.filterType == EventListFilter.FILTER_MY_TEAMS_EDIT) {
                builder.setSportSections(true);
            }
        } else {
            builder.setAddLinks(true);
        }
        builder.setFilter(filter);
        builder.setFilterType(this.filterType);
        builder.setSportId(SportRegistry.getSport(this.pageParams.getSportId()));
        // The participant id from the arguments is passed as the day.
        builder.setDay(this.pageParams.getParticipantId());
        builder.setTab(this.pageParams.getTab());
        builder.setSortBySport(sortBySport);
        return builder.build();
    }

    public void setPageParams(EventListArgs pageParams) {
        this.pageParams = pageParams;
    }
}
