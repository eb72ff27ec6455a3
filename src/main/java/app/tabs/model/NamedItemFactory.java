/*
 * Builds NamedItemImpl instances, which callers receive typed only as NamedItem.
 */
package app.tabs.model;

import league3.LeagueHeaderView;

public class NamedItemFactory {
    public NamedItem create(String name, boolean visible, LeagueHeaderView.ClickCallback clickCallback) {
        return new NamedItemImpl(name, visible, clickCallback);
    }
}
