/*
 * Callback that receives the TabsFragment once its tabs have been created.
 */
package app.tabs;

public interface TabsCreatedListener {

    void onTabsCreated(TabsFragment tabsFragment);
}
