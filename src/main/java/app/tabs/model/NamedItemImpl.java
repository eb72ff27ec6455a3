/*
 * Immutable NamedItem whose name, visibility and ClickCallback are set once in the constructor and
 * returned exactly as given, with no checks on null.
 */
package app.tabs.model;

import league3.LeagueHeaderView;

public final class NamedItemImpl
implements NamedItem {
    public final String name;
    public final LeagueHeaderView.ClickCallback style;
    public final boolean visible;

    public NamedItemImpl(String name, boolean visible, LeagueHeaderView.ClickCallback clickCallback) {
        this.name = name;
        this.visible = visible;
        // The clickCallback argument is stored as style, which getStyle returns.
        this.style = clickCallback;
    }

    @Override
    public LeagueHeaderView.ClickCallback getStyle() {
        return this.style;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }
}
