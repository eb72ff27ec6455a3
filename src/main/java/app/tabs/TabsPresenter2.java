/*
 * Contract the tabs fragment uses to load data, build the tab tree, list a selected tab's items,
 * and expose its argument state.
 */
package app.tabs;

import android.view.View;

import arguments.ArgumentsHolder;

import app.eventlist5.EventRowBuilder;
import app.eventlist5.ItemVisibilityListener;
import app.tabmenu.api.PageInfo;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

import java.util.List;

public interface TabsPresenter2 extends ArgumentsHolder {
    List getTabItems(TabNode tabNode);

    TabGroup buildTabTree(TabNode currentTab);

    boolean hasData();

    PageInfo getStateProvider();

    /**
     * A true result makes the fragment run setupTabs and attach itself to the presenter.
     */
    boolean onLoadFinished(Object data);

    void attachView(TabsFragment2 fragment2);

    void bindViews(boolean error, View listView,
                              EventRowBuilder loaderFactory, ItemVisibilityListener loaderHelper);

    boolean hasNextPage();

    Tab getArgumentsHolder();

    int getTabCount();

    int getInitialIndex();
}
