/*
 * Forwards every TabsPresenter2 call to the delegate held through AdapterDelegate. Each method
 * casts the delegate to TabsPresenter2 and returns its result unchanged, adding no behaviour of
 * its own.
 */
package app.tabs;

import android.view.View;

import app.eventlist5.EventRowBuilder;
import app.eventlist5.ItemVisibilityListener;
import app.tabmenu.api.PageInfo;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

import java.util.List;

public class TabsPresenterWrapper2 extends AdapterDelegate implements TabsPresenter2 {

    /**
     * Only a TabsPresenter2 can be wrapped; the forwarding methods rely on that when they cast the
     * inherited delegate field.
     */
    public TabsPresenterWrapper2(TabsPresenter2 delegate) {
        super(delegate);
    }

    @Override
    public List getTabItems(TabNode tabNode) {
        return ((TabsPresenter2) delegate).getTabItems(tabNode);
    }

    @Override
    public TabGroup buildTabTree(TabNode currentTab) {
        return ((TabsPresenter2) delegate).buildTabTree(currentTab);
    }


    @Override
    public boolean hasData() {
        return ((TabsPresenter2) delegate).hasData();
    }

    @Override
    public PageInfo getStateProvider() {
        return ((TabsPresenter2) delegate).getStateProvider();
    }

    @Override
    public boolean onLoadFinished(Object data) {
        // The delegate's boolean decides whether the fragment goes on to set up its tabs after a
        // load.
        return ((TabsPresenter2) delegate).onLoadFinished(data);
    }

    @Override
    public void attachView(TabsFragment2 fragment2) {
        ((TabsPresenter2) delegate).attachView(fragment2);
    }

    @Override
    public void bindViews(boolean error, View listView, EventRowBuilder loaderFactory, ItemVisibilityListener loaderHelper) {
        ((TabsPresenter2) delegate).bindViews(error, listView, loaderFactory, loaderHelper);
    }

    @Override
    public boolean hasNextPage() {
        return ((TabsPresenter2) delegate).hasNextPage();
    }

    @Override
    public Tab getArgumentsHolder() {
        // The returned Tab is what the fragment asks isDefault of when deciding whether to show a
        // loading mark.
        return ((TabsPresenter2) delegate).getArgumentsHolder();
    }

    @Override
    public int getTabCount() {
        return ((TabsPresenter2) delegate).getTabCount();
    }

    @Override
    public int getInitialIndex() {
        return ((TabsPresenter2) delegate).getInitialIndex();
    }
}
