/*
 * Walks a tree of TabGroups from a root along a level-to-index path, keeping pathMap in step with
 * an OpenTabStack that holds one entry per open level. restorePath fills each level from the given
 * map or, past its end, from the group's flagged child, registering indices with the tracker until
 * it reaches a node without children, which becomes selectedTab. Tracker index changes and
 * setSelectedTab go through updatePath. It trims deeper levels, lets the SequenceCache extend the
 * path, re-runs restorePath on the same root and then notifies the listener.
 */
package app.tabmenu.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsLogger;
import app.navigation2.SequenceCache;
import tracking.TabTrackingInfo;

public class TabPathControllerImpl implements TabPathController {
    public TabNode firstTab = null;
    public TabSelectionListener selectionListener = null;
    public TabGroup currentGroup = null;
    public OpenTabStack tabTracker;
    public final AnalyticsLogger host;
    public TabNode selectedTab;
    public HashMap pathMap;

    public TabPathControllerImpl(OpenTabStack tracker, AnalyticsLogger host) {
        this.tabTracker = tracker;
        this.host = host;
        this.selectedTab = null;
        this.pathMap = new HashMap();
    }

    public HashMap getTrackedPathMap() {
        return this.tabTracker.getTabOpenPathTracker().getCache();
    }

    public void notifyTabSelected() {
        TabSelectionListener tabSelectionListener = this.selectionListener;
        if (tabSelectionListener != null) {
            tabSelectionListener.onTabSelected(this.selectedTab);
        }
    }

    public void restorePath(Map map, TabGroup tabGroup) {
        TabGroup previousGroup = this.currentGroup;
        TabNode tabNode = null;
        // A different root group invalidates every level the tracker holds, so it is cleared
        // before the new tree is walked.
        if (previousGroup != null && previousGroup != tabGroup) {
            this.currentGroup = null;
            this.tabTracker.clear();
        }
        this.currentGroup = tabGroup;
        if (map == null) {
            map = new HashMap();
        }
        if (tabGroup == null || tabGroup.getChildren().isEmpty()) {
            this.pathMap.clear();
            this.tabTracker.clear();
            this.selectedTab = null;
            return;
        }
        this.firstTab = null;
        int level = 0;
        while (true) {
            int index;
            // Levels covered by the map take its index and deeper ones take the group's flagged
            // child; a map whose keys skip a level fails here when unboxing null.
            if (map.size() > level) {
                index = (Integer) map.get(level);
            } else {
                index = tabGroup.findSelectedIndex();
            }
            // An already tracked level is swapped in place by unregistering the old index from
            // pathMap and registering the new one, so pathMap needs an entry for this level and
            // the index must fit the children.
            if (this.tabTracker.size() > level) {
                tabNode = (TabNode) tabGroup.getChildren().get(index);
                tabGroup = ((TabNode) tabGroup.getChildren().get(index)).getChildGroup();
                int previousIndex = (Integer) this.pathMap.get(level);
                this.tabTracker.unregisterIndex(level, previousIndex);
                this.tabTracker.registerIndex(level, index);
                this.pathMap.put(level, index);
                level++;
                if (!tabGroup.getChildren().isEmpty()) {
                    continue;
                }
                if (this.firstTab == null) {
                    this.firstTab = tabNode;
                }
                this.selectedTab = tabNode;
            } else if (!tabGroup.getChildren().isEmpty()) {
                this.pathMap.put(level, index);
                // Captured because tabGroup moves down the tree as the loop continues, while the
                // listener must read the group of its own level.
                final TabGroup levelGroup = tabGroup;
                this.tabTracker.addTab(tabGroup, level, index, new TabIndexListener() {
                    @Override
                    public void onTabIndexChanged(int level, int index) {
                        TabNode tabNode = (TabNode) levelGroup.getChildren().get(index);
                        if (tabNode != null) {
                            TabTrackingInfo trackingInfo = new TabTrackingInfo();
                            trackingInfo.fill(tabNode, tabNode.getTabSettings());
                            if (trackingInfo.getUserProperty() != null) {
                                host.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, trackingInfo.getSportId()).setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, trackingInfo.getTabId());
                                if (trackingInfo.getExtraParam() != null) {
                                    host.setNullableStringParam(trackingInfo.getExtraParam(), trackingInfo.getExtraParamValue());
                                }
                                host.trackUserProperty(trackingInfo.getUserProperty());
                            }
                        }
                        updatePath(index, level);
                    }
                });
                this.tabTracker.registerIndex(level, index);
                List children = tabGroup.getChildren();
                // An index beyond the children ends the walk without touching selectedTab.
                if (index < children.size()) {
                    tabNode = (TabNode) children.get(index);
                    tabGroup = tabNode.getChildGroup();
                    if (this.firstTab == null) {
                        this.firstTab = tabNode;
                    }
                    level++;
                    continue;
                }
            } else {
                // Reached only below the root, since an empty root returned earlier, so tabNode is
                // the leaf entered on the previous level.
                this.selectedTab = tabNode;
            }
            break;
        }
        // Drops pathMap entries at the stopping level and deeper, e.g. {0=1, 1=0, 2=3} stopping at
        // 2 keeps {0=1, 1=0}.
        removePathFrom(level);
    }

    public HashMap getPathMap() {
        return this.pathMap;
    }

    public void setSelectionListener(TabSelectionListener tabSelectionListener) {
        this.selectionListener = tabSelectionListener;
    }

    public boolean isPathChanged(Map map) {
        int size = this.pathMap.size();
        if (size != map.size()) {
            return true;
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.pathMap.entrySet()) {
            Integer num = (Integer) entry.getKey();
            int intValue = num.intValue();
            // Equal sizes are compared entry by entry, but the deepest level, key size-1, is
            // skipped. So {0=1, 1=2} against {0=1, 1=0} counts as unchanged, while against {0=0,
            // 1=2} it counts as changed.
            if (entry.getValue() != map.get(num) && intValue + 1 != size) {
                return true;
            }
        }
        return false;
    }

    public TabNode getSelectedTab() {
        return this.selectedTab;
    }

    public void setSelectedTab(TabNode tabNode) {
        this.selectedTab = tabNode;
        // Needs a parent group, whose current index serves as the level; the restorePath run
        // inside updatePath can replace selectedTab with the leaf below this node.
        updatePath(tabNode.getPosition(), this.selectedTab.getParentGroup().getCurrentIndex());
    }

    public TabNode getFirstTab() {
        return this.firstTab;
    }

    public final void updatePath(int index, int level) {
        // Choosing the index already on the path changes nothing and fires no notification.
        if (this.pathMap.containsKey(Integer.valueOf(level)) && ((Integer) this.pathMap.get(Integer.valueOf(level))).intValue() == index) {
            return;
        }
        this.tabTracker.getTabOpenPathTracker().store(this.pathMap);
        HashMap hashMap = (HashMap) this.pathMap.clone();
        hashMap.put(Integer.valueOf(level), Integer.valueOf(index));
        unregisterPathIndices();
        for (int size = this.tabTracker.size(); size > level; size--) {
            this.tabTracker.remove(size);
        }
        // pathSize is read once, so with copy {0=1, 1=0, 2=3} and level 0 keys 1 and 2 are both
        // removed, leaving only the new level-0 index.
        for (int deeperLevel = level + 1, pathSize = hashMap.size(); deeperLevel < pathSize; deeperLevel++) {
            hashMap.remove(Integer.valueOf(deeperLevel));
        }
        SequenceCache tabOpenPathTracker = this.tabTracker.getTabOpenPathTracker();
        // The SequenceCache may extend the trimmed path from level onward; without one, deeper
        // levels fall back to each group's flagged child in restorePath.
        if (tabOpenPathTracker != null) {
            applyPath((HashMap) tabOpenPathTracker.extend(hashMap, level));
        } else {
            applyPath(hashMap);
        }
        notifyTabSelected();
    }

    public final void applyPath(HashMap hashMap) {
        restorePath(hashMap, this.currentGroup);
    }

    public final void unregisterPathIndices() {
        // Counts keys from 0, so every level below pathMap's size must have an entry.
        for (int i = 0; i < this.pathMap.size(); i++) {
            this.tabTracker.unregisterIndex(i, ((Integer) this.pathMap.get(Integer.valueOf(i))).intValue());
        }
    }

    public final void removePathFrom(int level) {
        // Keys are collected first because removing from the map while iterating its keySet throws
        // ConcurrentModificationException.
        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        for (Integer num : (Set<Integer>) this.pathMap.keySet()) {
            if (num.intValue() >= level) {
                arrayList.add(num);
            }
        }
        for (Integer num : arrayList) {
            this.pathMap.remove(num);
        }
    }
}
