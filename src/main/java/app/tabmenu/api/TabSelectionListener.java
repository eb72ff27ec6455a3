/*
 * Receives selectedTab, possibly null, after a tab path has been applied.
 */
package app.tabmenu.api;

public interface TabSelectionListener {
    void onTabSelected(TabNode tabNode);
}
