/*
 * One tab in a tree: a position and selection flag within its parent TabGroup, a child group for
 * the next level, a title, optional tag, attached page, analytics and open-type data, and a map of
 * indices along its path upward.
 */
package app.tabmenu.api;

import java.util.Map;

import app.analytics2.AnalyticsEvent;

import menu.Node2;

public interface TabNode {
    TabGroup getChildGroup();

    int getLevel();

    Map getPathIndices();

    int getParentIndex();

    TabGroup getParentGroup();

    int getPosition();

    Object getTag();

    AnalyticsEvent.AnalyticsEventType getTabData();

    Node2.NodeType getTabOpenInfo();

    PageInfo getTabSettings();

    String getTitle();

    boolean isSelected();

    void setParentGroup(TabGroup parentGroup);

    void setPosition(int position);

    void setSelected(boolean selected);

    void setTabData(AnalyticsEvent.AnalyticsEventType tabData);

    void setTabOpenInfo(Node2.NodeType tabOpenInfo);

    void setTabSettings(PageInfo tabSettings);

    void setTitle(String title);
}
