/*
 * Contract the tabs fragment drives: it supplies the tabs and a default, tracks the current and
 * unselected tab, builds per-tab arguments, inflates the header and extra layouts, and decides
 * through shouldApplyData whether a load response reaches the detail fragment.
 */
package app.tabs;

import app.analytics2.AnalyticsEvent;
import app.event.model.EventContext;
import app.feature.EventListAdapter;
import app.notifications.settings.EventListActionBarBuilder;
import app.presenter.TabPresenterBase;

import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;

import java.util.List;

public interface TabsPresenter extends TabPresenterBase {

    Bundle buildArguments(Tab selectedTab);

    void unselectTab(Tab tabToUnselect);

    void setCurrentTab(Tab selectedTab);

    /**
     * Used by TabsFragment when no tab was restored or passed in at creation.
     */
    Tab getDefaultTab();

    List<Tab> getTabs();

    String getKey();

    AnalyticsEvent.AnalyticsParam getPageState();

    int getLayoutResId();

    View inflateTabView(EventListAdapter.EventRowHolder holder);

    EventContext getDataSource();

    void setScrollView(FragmentScrollWrapperView scrollView);

    void refresh();

    void attachTo(EventListActionBarBuilder builder);

    boolean shouldApplyData(TabsFragment tabsFragment, Object data);
}
