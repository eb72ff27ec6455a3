/*
 * Tracks open tab groups by level, with per-level index registration, change listeners and a
 * SequenceCache of paths.
 */
package app.tabmenu.api;

import app.navigation2.SequenceCache;

public interface OpenTabStack {
    void addTab(TabGroup tabGroup, int level, int index, TabIndexListener tabIndexListener);

    void clear();

    SequenceCache getTabOpenPathTracker();

    void registerIndex(int level, int index);

    void remove(int level);

    int size();

    void unregisterIndex(int level, int index);
}
