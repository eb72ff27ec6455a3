/*
 * Implements the tabs presenter by forwarding every overridden call unchanged to a wrapped
 * presenter, which AdapterDelegate holds as delegate and each method casts back to TabsPresenter.
 * Members not overridden here come from AdapterDelegate or the interfaces.
 */
package app.tabs;

import app.analytics2.AnalyticsEvent;
import app.event.model.EventContext;
import app.feature.EventListAdapter;
import app.notifications.settings.EventListActionBarBuilder;

import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;

import java.util.List;

public class TabsPresenterWrapper extends AdapterDelegate implements TabsPresenter {

    /**
     * Accepts only a TabsPresenter, which is what the casts below rely on when they read delegate.
     */
    public TabsPresenterWrapper(TabsPresenter presenter) {
        super(presenter);
    }

    @Override
    public void setScrollView(FragmentScrollWrapperView scrollView) {
        ((TabsPresenter) delegate).setScrollView(scrollView);
    }

    @Override
    public void refresh() {
        ((TabsPresenter) delegate).refresh();
    }

    @Override
    public Bundle buildArguments(Tab selectedTab) {
        return ((TabsPresenter) delegate).buildArguments(selectedTab);
    }

    @Override
    public String getKey() {
        return ((TabsPresenter) delegate).getKey();
    }

    @Override
    public EventContext getDataSource() {
        return ((TabsPresenter) delegate).getDataSource();
    }

    /**
     * Returns the delegate's list as a raw List, so callers see no element type.
     */
    @Override
    public List getTabs() {
        return ((TabsPresenter) delegate).getTabs();
    }

    @Override
    public Tab getDefaultTab() {
        return ((TabsPresenter) delegate).getDefaultTab();
    }

    @Override
    public void setCurrentTab(Tab selectedTab) {
        ((TabsPresenter) delegate).setCurrentTab(selectedTab);
    }

    /**
     * Passes the calling fragment and the data through unchanged, so the wrapped presenter decides
     * on the same inputs.
     */
    @Override
    public boolean shouldApplyData(TabsFragment tabsFragment, Object data) {
        return ((TabsPresenter) delegate).shouldApplyData(tabsFragment, data);
    }

    @Override
    public void unselectTab(Tab tabToUnselect) {
        ((TabsPresenter) delegate).unselectTab(tabToUnselect);
    }

    @Override
    public int getLayoutResId() {
        return ((TabsPresenter) delegate).getLayoutResId();
    }

    @Override
    public void attachTo(EventListActionBarBuilder actionBarBuilder) {
        ((TabsPresenter) delegate).attachTo(actionBarBuilder);
    }

    @Override
    public AnalyticsEvent.AnalyticsParam getPageState() {
        return ((TabsPresenter) delegate).getPageState();
    }

    @Override
    public View inflateTabView(EventListAdapter.EventRowHolder holder) {
        return ((TabsPresenter) delegate).inflateTabView(holder);
    }
}
