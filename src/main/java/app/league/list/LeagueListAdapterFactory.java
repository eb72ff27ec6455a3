/*
 * Creates or refreshes the league list adapter for one day index. It asks a ListDataProvider for a
 * league-list data source built from the stored context, the resolvers and the homepage A/B value,
 * puts that source in a new or existing EventListAdapter, then binds status for the same day.
 */
package app.league.list;

import ageverification2.AgeVerificationListFactory;
import app.config.AbTestSettings;
import app.event.model.EventContext;
import app.eventlist3.ListDataProvider;
import app.eventlist5.EventRowBuilder;
import app.feature.EventListAdapter;
import app.maintabs.MainTab;
import app.presenter.AdapterFactory;
import app.rate.ListConsumer;
import translation.StringResolver;

import android.content.Context;
import android.widget.ListAdapter;

public final class LeagueListAdapterFactory implements AdapterFactory {
    public final int dayIndex;
    public final EventContext dataSource;
    public final EventRowBuilder sectionConfig;
    public final ListConsumer delimiterFactory;
    public final AgeVerificationListFactory eventFilter;
    public final AbTestSettings stringProvider;

    public LeagueListAdapterFactory(int i, EventContext eventContext, EventRowBuilder builder, ListConsumer statusProvider, AgeVerificationListFactory eventFilter, AbTestSettings stringProvider) {
        this.dayIndex = i;
        this.dataSource = eventContext;
        this.sectionConfig = builder;
        this.delimiterFactory = statusProvider;
        this.eventFilter = eventFilter;
        this.stringProvider = stringProvider;
    }

    @Override // app.presenter.AdapterFactory
    public ListAdapter createAdapter(ListAdapter value, Context context, Object obj) {
        return this.updateAdapter((EventListAdapter) value, context, (ListDataProvider) obj);
    }

    public final EventListAdapter.EventListDataSource createConfig(ListDataProvider listDataProvider) {
        // A fresh data source is built on every call and reads the homepage A/B value at that
        // moment.
        return listDataProvider.getLeagueList(this.dayIndex, this.dataSource, StringResolver.INSTANCE, this.delimiterFactory, this.eventFilter, this.stringProvider.getHomepageAb().get());
    }

    public EventListAdapter updateAdapter(EventListAdapter adapter, Context context, ListDataProvider listDataProvider) {
        EventListAdapter result;
        // With no adapter yet, a new one is made for the MATCHES tab; otherwise the existing
        // instance gets the new source and is told to redraw.
        if (adapter == null) {
            result = new EventListAdapter(context, MainTab.MATCHES, createConfig(listDataProvider), this.dayIndex);
        }
        else {
            adapter.setDataSource(createConfig(listDataProvider));
            adapter.notifyDataSetChanged();
            result = adapter;
        }
        // Runs on both branches, after the adapter holds its new data.
        listDataProvider.bindStatus(this.sectionConfig, this.dataSource, this.dayIndex);
        return result;
    }
}
