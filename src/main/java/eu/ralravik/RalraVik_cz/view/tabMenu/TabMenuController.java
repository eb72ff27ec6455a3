/*
 * Tracks open tab strips by level and turns selection calls into view state changes. addTab hands
 * building to the helper and stores the result under its level. registerIndex and unregisterIndex
 * look that strip up again and select or deselect the child at a position in its tab host, so
 * addTab must run for a level first. The controller also owns a SequenceCache for the open path,
 * which starts empty or is replaced from a level-to-index map.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import app.navigation2.SequenceCache;
import app.navigation2.DefaultSequenceCache;
import app.path.match.IndexPathMatcher;
import app.tabmenu.api.OpenTabStack;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabIndexListener;

import java.util.HashMap;

public class TabMenuController implements OpenTabStack {
    /**
     * Raw map from level to MenuTabListableImpl; clear replaces it with a new empty map.
     */
    public HashMap tabsByLevel;
    public final TabMenuHelper helper;
    public SequenceCache openPathTracker;

    public TabMenuController(TabMenuHelper helper) {
        this.helper = helper;
        openPathTracker = new DefaultSequenceCache(new IndexPathMatcher());
        clear();
    }

    @Override
    public int size() {
        return tabsByLevel.size();
    }

    @Override
    public void unregisterIndex(int level, int position) {
        // For a level with no strip, the cast yields null and the field access throws
        // NullPointerException.
        helper.deselectView(((MenuTabListableImpl)tabsByLevel.get(level)).tabhost.getChildAt(position));
    }

    @Override
    public void registerIndex(int level, int position) {
        helper.selectView(((MenuTabListableImpl)tabsByLevel.get(level)).tabhost.getChildAt(position));
    }

    @Override
    public void clear() {
        tabsByLevel = new HashMap();
    }

    @Override
    public void addTab(TabGroup menu, int level, int startIndex, TabIndexListener selectionListener) {
        tabsByLevel.put(level, helper.createTab(menu, startIndex, level, selectionListener));
    }

    public int getTabHeight(int index) {
        return helper.getTabsHeight(index);
    }

    public HashMap getTabs() {
        return tabsByLevel;
    }

    public void setOpenPathTracker(HashMap<Integer, Integer> openPathTracker) {
        // Replaces the tracker entirely with a new cache seeded from the given map.
        this.openPathTracker = new DefaultSequenceCache(openPathTracker, new IndexPathMatcher());
    }

    @Override
    public SequenceCache getTabOpenPathTracker() {
        return openPathTracker;
    }

    @Override
    public void remove(int level) {
        tabsByLevel.remove(level);
    }
}
