/*
 * Builds the TabGroup that TabsPresenter emits, combining the standings menu with the given source
 * map through the NodeProviderFactory builder.
 */
package feed.items;

import app.tabmenu.api.TabGroup;

import java.util.HashMap;

import menu.MenuFactory;
import menu.NodeProviderFactory;

public class LeagueTabMapper implements TabsPresenter.TabGroupFactory {
    @Override // feed.items.TabsPresenter.TabGroupFactory
    public TabGroup createTabGroup(HashMap hashMap) {
        return NodeProviderFactory.create(MenuFactory.standingsMenu(), hashMap).build();
    }
}
