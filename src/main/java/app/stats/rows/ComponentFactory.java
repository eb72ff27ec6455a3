/*
 * Supplies ViewFactory instances for stat rows: main, compact and detailed rows from a sport id, a
 * layout and a flag, plus header and footer rows.
 */
package app.stats.rows;

import app.binding.api.ViewFactory;

public interface ComponentFactory {
    ViewFactory createLayout(Integer sportId, StatsLayout layout, boolean backgroundPlayerRow);

    ViewFactory createHeaderLayout();

    ViewFactory createFooterLayout();

    ViewFactory createCompactLayout(Integer sportId, StatsLayout layout, boolean backgroundPlayerRow);

    ViewFactory createDetailedLayout(Integer sportId, StatsLayout layout, boolean backgroundPlayerRow);
}
