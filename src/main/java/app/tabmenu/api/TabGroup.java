/*
 * One level of a tab tree: ordered TabNode children, one of them selected, an optional parent
 * node, and a current index read by the children.
 */
package app.tabmenu.api;

import java.util.ArrayList;

public interface TabGroup {
    void appendChild(TabNode child);

    void appendChildSelectingFirst(TabNode child);

    boolean containsChild(TabNode child);

    int findSelectedIndex();

    int getCurrentIndex();

    ArrayList<TabNode> getChildren();

    TabNode getParent();

    TabNode getSelectedChild();

    void removeChild(TabNode child);

    void selectChild(TabNode child);

    void setCurrentIndex(int currentIndex);
}
