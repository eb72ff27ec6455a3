/*
 * Read-only tab item: a display name, a visibility flag and a ClickCallback exposed as its style.
 */
package app.tabs.model;

import league3.LeagueHeaderView;

public interface NamedItem {
    LeagueHeaderView.ClickCallback getStyle();

    String getName();

    boolean isVisible();
}
