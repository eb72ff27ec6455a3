/*
 * Supplies the TabNode and title that TreeBuilder uses for one menu entry type.
 */
package menu;

import app.tabmenu.api.TabNode;

public interface NodeSource {
    TabNode getNode();
    String getTitle();
}
