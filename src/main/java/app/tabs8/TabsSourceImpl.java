/*
 * Holds the four parts of a participant page's tab setup by reference and returns them unchanged,
 * except that tabs go through an optional filter.
 */
package app.tabs8;

import app.events.daymodel.ScheduleSource;
import app.participant.items.RowsBuilder;

import eu.ralravik.RalraVik_cz.loader.LoaderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple data holder and limiter for participant page data.
 */
public class TabsSourceImpl implements TabsSource {

    public final List tabs;
    public final ScheduleSource dataProviderBuilder;
    public final RowsBuilder dataListFactory;
    public final LoaderFactory pageLoaderFactory;


    public TabsSourceImpl(List tabs, RowsBuilder dataListFactory, LoaderFactory pageLoaderFactory,
                          ScheduleSource dataProviderBuilder) {
        this.tabs = tabs;
        this.dataListFactory = dataListFactory;
        this.pageLoaderFactory = pageLoaderFactory;
        this.dataProviderBuilder = dataProviderBuilder;
    }

    @Override
    public ScheduleSource getDataProviderBuilder() {
        return dataProviderBuilder;
    }

    @Override
    public RowsBuilder getDataListFactory() {
        return dataListFactory;
    }

    @Override
    public LoaderFactory getPageLoaderFactory() {
        return pageLoaderFactory;
    }

    @Override
    public List getTabs(TabFilter tabFilter) {
        // With no filter a new ArrayList copy is returned, so callers can change it without
        // touching the stored list; otherwise filtering is left wholly to the TabFilter.
        if (tabFilter == null) {
            return new ArrayList<>(tabs);
        }
        return tabFilter.filterTabs(tabs);
    }

}
