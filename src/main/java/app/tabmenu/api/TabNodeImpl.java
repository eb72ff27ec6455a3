/*
 * Plain mutable tab whose position, parent group and selected flag are written by the TabGroupImpl
 * that holds it. Its child group is made on first request, with this node as the group's parent.
 * getPathIndices climbs from this node through the parent groups, pairing each group's current
 * index with the node's position.
 */
package app.tabmenu.api;

import java.util.HashMap;
import java.util.Map;

import app.analytics2.AnalyticsEvent;

import menu.Node2;

public class TabNodeImpl implements TabNode {
    public TabGroup childGroup;
    public TabGroup parentGroup;
    public int level;
    public Node2.NodeType tabOpenInfo;
    public AnalyticsEvent.AnalyticsEventType tabData;
    public PageInfo tabSettings;
    public int position = 0;
    public boolean selected = false;
    public String title;
    public Object tag;

    public TabNodeImpl(String title) {
        this.title = title;
    }

    public TabNodeImpl(String title, Object tag) {
        this(title);
        this.tag = tag;
    }

    public TabGroup getChildGroup() {
        // Created on first call and then reused, so nodes that are never asked for children hold
        // no group.
        if (this.childGroup == null) {
            this.childGroup = TabGroupFactory.createWithParent(this);
        }
        return this.childGroup;
    }

    public int getLevel() {
        return this.level;
    }

    @Override
    public Map getPathIndices() {
        HashMap hashMap = new HashMap();
        // Requires a parent group; a detached node throws NullPointerException on the next line.
        // For example, take a node at position 2 in a group with index 1, whose parent node sits
        // at position 0 in a group with index 0: the result is {1=2, 0=0}.
        hashMap.put(this.getParentIndex(), this.getPosition());
        TabNode parent = this.getParentGroup().getParent();
        if (parent == null) {
            return hashMap;
        }
        TabGroup parentGroup = parent.getParentGroup();
        while (parent != null && parentGroup != null) {
            hashMap.put(parent.getParentIndex(), parent.getPosition());
            // Stops after the first ancestor whose group index is 0, even if further ancestors
            // exist; ancestors sharing a group index overwrite each other's entry.
            if (parent.getParentIndex() == 0) {
                return hashMap;
            }
            parent = parentGroup.getParent();
            parentGroup = parent != null ? parent.getParentGroup() : null;
        }
        return hashMap;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTabData(AnalyticsEvent.AnalyticsEventType tabData) {
        this.tabData = tabData;
    }

    public int getParentIndex() {
        TabGroup tabGroup = this.parentGroup;
        // A detached node reports 0, the same as a node whose group index is 0.
        if (tabGroup == null) {
            return 0;
        }
        return tabGroup.getCurrentIndex();
    }

    public int getPosition() {
        return this.position;
    }

    public Object getTag() {
        return this.tag;
    }

    public String getTitle() {
        return this.title;
    }

    public void setParentGroup(TabGroup tabGroup) {
        this.parentGroup = tabGroup;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Node2.NodeType getTabOpenInfo() {
        return this.tabOpenInfo;
    }

    public PageInfo getTabSettings() {
        return this.tabSettings;
    }

    public TabGroup getParentGroup() {
        return this.parentGroup;
    }

    public void setTabSettings(PageInfo pageInfo) {
        this.tabSettings = pageInfo;
    }

    public void setTabOpenInfo(Node2.NodeType nodeType) {
        this.tabOpenInfo = nodeType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public AnalyticsEvent.AnalyticsEventType getTabData() {
        return this.tabData;
    }
}
