/*
 * NodeCollector backed by a single event item list, which offers no tab sources.
 */
package app.source;

import feed.items.TabsPresenter;

import app.event.list.EventItemList;

import app.tabmenu.api.TabNode;

import java.util.HashMap;
import java.util.List;

public class SimpleDataSource implements TabsPresenter.NodeCollector {
    public EventItemList list;

    public SimpleDataSource(EventItemList list) {
        this.list = list;
    }

    @Override
    public HashMap collectSources(TabNode input) {
        return new HashMap();
    }

    @Override
    public List getValue(TabNode node) {
        return list.getItems();
    }
}
