/*
 * Contract for keeping a path of tab indices through a tab tree, restoring it from a
 * level-to-index map and reporting the selected tab.
 */
package app.tabmenu.api;

import java.util.HashMap;
import java.util.Map;

public interface TabPathController {
    TabNode getFirstTab();

    HashMap getPathMap();

    TabNode getSelectedTab();

    HashMap getTrackedPathMap();

    boolean isPathChanged(Map map);

    void notifyTabSelected();

    void restorePath(Map map, TabGroup tabGroup);

    void setSelectedTab(TabNode tabNode);

    void setSelectionListener(TabSelectionListener tabSelectionListener);
}
