/*
 * Keeps children in a list whose order matches each child's position, while selection lives as a
 * flag on the children rather than as an index here. currentIndex changes only through its setter.
 * TabNodeImpl reports it as its parent index, and TabPathControllerImpl.setSelectedTab uses it as
 * the level.
 */
package app.tabmenu.api;

import java.util.ArrayList;
import java.util.Iterator;

public class TabGroupImpl implements TabGroup {
    public ArrayList<TabNode> children = new ArrayList<>();
    public int currentIndex = 0;
    public final TabNode parent;

    public TabGroupImpl(TabNode parent) {
        this.parent = parent;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void appendChild(TabNode tabNode) {
        // Position is the size before adding, so successive appends get 0, 1, 2.
        tabNode.setPosition(this.children.size());
        tabNode.setParentGroup(this);
        this.children.add(tabNode);
    }

    public void appendChildSelectingFirst(TabNode tabNode) {
        appendChild(tabNode);
        // A size of 1 right after appending means the group was empty, so only the first appended
        // child is selected automatically.
        if (this.children.size() == 1) {
            selectChild(tabNode);
        }
    }

    public boolean containsChild(TabNode tabNode) {
        return this.children.contains(tabNode);
    }

    public ArrayList<TabNode> getChildren() {
        return this.children;
    }

    public TabNode getParent() {
        return this.parent;
    }

    public void removeChild(TabNode tabNode) {
        tabNode.setParentGroup(null);
        boolean wasSelected = tabNode.isSelected();
        // Remaining children are renumbered from 0 so positions keep matching list indices; the
        // removed node keeps its own selected flag.
        this.children.remove(tabNode);
        int position = 0;
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            TabNode child = (TabNode) it.next();
            int nextPosition = position + 1;
            child.setPosition(position);
            // the first remaining tab takes over the selection of a removed selected tab
            if (wasSelected && position == 0) {
                child.setSelected(true);
            }
            position = nextPosition;
        }
    }

    public int findSelectedIndex() {
        if (this.children.isEmpty()) {
            // Returns 0 for an empty group and also when no child is flagged, which looks the same
            // as a selected first child; getSelectedChild checks emptiness itself before calling
            // get.
            return 0;
        }
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            TabNode tabNode = (TabNode) it.next();
            if (tabNode.isSelected()) {
                return tabNode.getPosition();
            }
        }
        return 0;
    }

    public void selectChild(TabNode tabNode) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            TabNode child = (TabNode) it.next();
            child.setSelected(tabNode == child);
        }
    }

    public TabNode getSelectedChild() {
        if (this.children.size() == 0) {
            return null;
        }
        return (TabNode) this.children.get(findSelectedIndex());
    }
}
