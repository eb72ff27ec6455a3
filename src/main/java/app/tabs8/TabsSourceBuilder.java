/*
 * Collects the four parts of a TabsSource through chaining setters that each return this, and
 * builds a TabsSourceImpl from them.
 */
package app.tabs8;

import app.events.daymodel.ScheduleSource;
import app.participant.items.RowsBuilder;

import eu.ralravik.RalraVik_cz.loader.LoaderFactory;

import java.util.List;

public class TabsSourceBuilder {

    public List tabs;

    public RowsBuilder dataListFactory;

    public LoaderFactory pageLoaderFactory;

    public ScheduleSource dataProviderBuilder;


    /**
     * Throws IllegalStateException when tabs is null or empty or any other part is null. The tabs
     * list is passed on as given, so later changes to it show through the built source.
     */
    public TabsSource build() {
        if (tabs == null
                || tabs.isEmpty()
                || (dataListFactory == null)
                || (pageLoaderFactory == null)
                || (dataProviderBuilder == null)) {
            throw new IllegalStateException("Tabs, dataListFactory, participantPageLoaderFactory and dataProviderBuilder cannot be empty!");
        }
        return new TabsSourceImpl(tabs, dataListFactory, pageLoaderFactory, dataProviderBuilder);
    }

    public TabsSourceBuilder setTabs(List tabs) {
        this.tabs = tabs;
        return this;
    }

    public TabsSourceBuilder setDataListFactory(RowsBuilder dataListFactory) {
        this.dataListFactory = dataListFactory;
        return this;
    }

    public TabsSourceBuilder setPageLoaderFactory(LoaderFactory pageLoaderFactory) {
        this.pageLoaderFactory = pageLoaderFactory;
        return this;
    }

    public TabsSourceBuilder setDataProviderBuilder(ScheduleSource dataProviderBuilder) {
        this.dataProviderBuilder = dataProviderBuilder;
        return this;
    }
}
