/*
 * Provides tab sources and their rows by forwarding both NodeCollector calls to a StandingsTab.
 */
package app.source;

import feed.items.TabsPresenter;

import app.participant.StandingsTab;

import app.tabmenu.api.TabNode;

import java.util.HashMap;
import java.util.List;

public class DelegatingDataSource implements TabsPresenter.NodeCollector {
    public StandingsTab dataSource;

    public DelegatingDataSource(StandingsTab dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public HashMap collectSources(TabNode input) {
        return dataSource.buildTabs(input);
    }

    @Override
    public List getValue(TabNode node) {
        return dataSource.getRowsFor(node);
    }
}
