/*
 * Callback that receives the tabs fragment once its tabs are ready.
 */
package app.tabs;

public interface TabsCallback {

    void onTabsReady(TabsFragment2 fragment2);

}
