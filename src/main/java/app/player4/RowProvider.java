/*
 * Builds the list rows and the optional sub-tab group for a given tab node.
 */
package app.player4;

import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

import java.util.List;

public interface RowProvider {
    List getRows(TabNode node);
    TabGroup createTabs(TabNode node);
}
