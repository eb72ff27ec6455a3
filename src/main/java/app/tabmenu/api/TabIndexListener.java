/*
 * Notified with a level and its new index when the chosen tab at that level changes.
 */
package app.tabmenu.api;

public interface TabIndexListener {
    void onTabIndexChanged(int level, int index);
}
