/*
 * Builds a row of clickable tab views inside a container from the presenter's tab list and tracks
 * which tab is selected. The constructor stores its collaborators, reads the event context from
 * the presenter once, and then calls buildTabs, which does nothing while the fragment has no view.
 * Each tab gets a sequential integer key that is both its key in tabViews and its child index in
 * the container, so selectTabAt can find the child by the same number. A click logs analytics and
 * then goes through selectTabAt and selectView, which move the selected flag to the new view and
 * pass the tab to the fragment.
 */
package app.tabs;

import android.view.View;
import android.view.ViewGroup;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsLogger;
import app.event.model.EventContext;
import app.tracking2.Tracker;
import app.ui.StandingsCellCreator;
import translation.StringResolver;

import java.util.HashMap;
import java.util.Map;

public class TabStripManager {

    public final StringResolver tabFactory;

    public final AnalyticsLogger analytics;
    public final Tracker tabRenderer;
    public final TabsPresenter tabSource;
    public final StandingsCellCreator viewFactory;

    public final TabsFragment fragment;
    public final ViewGroup container;
    public final EventContext tabModel;

    /**
     * Maps each child position in the container to its tab. clearViews replaces this map rather
     * than clearing it.
     */
    public HashMap<Integer, Tab> tabViews;

    public TabStripManager(TabsFragment fragment, ViewGroup container, TabsPresenter tabSource,
                    StringResolver tabFactory, Tracker tabRenderer,
                    StandingsCellCreator viewFactory, AnalyticsLogger analytics) {
        this.fragment = fragment;
        this.container = container;
        this.tabSource = tabSource;
        this.tabModel = tabSource.getDataSource();

        this.tabFactory = tabFactory;
        this.tabRenderer = tabRenderer;
        this.viewFactory = viewFactory;

        this.analytics = analytics;

        this.tabViews = new HashMap<>();

        buildTabs();
    }

    /**
     * Empties the container and installs a fresh map, so keys and child indices both start again
     * at zero.
     */
    public final void clearViews () {
        container.removeAllViews();
        tabViews = new HashMap<>();
    }

    /**
     * Selection is tracked by title, so two tabs with equal titles count as the same selection.
     */
    public String selectedTabId;
    public View selectedView = null;

    /**
     * Scans the map in no fixed order and returns the first tab whose title equals selectedTabId,
     * or null when nothing matches.
     */
    public Tab findSelectedTab() {
        for (Tab tab : tabViews.values()) {
            if (tab.getTitle().equals(selectedTabId)) {
                return tab;
            }
        }

        return null;
    }

    public final void buildTabs() {
        // Without a fragment view, the existing views and map are left untouched.
        if (fragment.getView() == null) {
            return;
        }
        clearViews();
        int key = 0;
        for (Tab tab : tabSource.getTabs()) {
            tabViews.put(key, tab);
            // The label text comes from translating what tab.indexOf returns for the event
            // context, not from the tab title.
            View tabView = createTabView(container, tabFactory.getTranslation(tab.indexOf(tabModel)), key, tab);
            container.addView(tabView);
            key++;
        }
    }

    public final void onTabClicked(Tab tab, int index, View v) {
        // Clicking the tab that is already selected does nothing, so the same selection is never
        // logged twice.
        if (tab.getTitle().equals(selectedTabId)) {
            return;
        }

        // Builds one analytics record through chained calls. The presenter's page state serves as
        // a parameter key, with the presenter's key as its value.
        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, tabSource.getDataSource().getSportId())
                .setNullableStringParam(tabSource.getPageState(), tabSource.getKey())
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, tab.getScreen().name())
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, AnalyticsEvent.Source.APP.name())
                .trackUserProperty(tab.getTitleStyle());

        selectTabAt(index, tab);
    }

    public final void selectTabAt(int index, Tab tab) {
        selectedTabId = tab.getTitle();
        // The index must be the child position assigned in buildTabs; for example, the third tab
        // added has key 2 and is container child 2.
        View v = container.getChildAt(index);
        selectView(tab, v);
    }

    public final void selectView(Tab tab, View v) {
        // Clearing the previous view first keeps at most one view marked as selected.
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        selectedView = v;
        v.setSelected(true);
        fragment.selectTab(tab);
    }

    /**
     * Matches tabs by identity, not by equals. A tab that is not among the built ones falls
     * through to key 0, the first tab added.
     */
    public Tab selectTab(Tab tab) {
        for (Map.Entry<Integer, Tab> entry : tabViews.entrySet()) {
            Tab t = entry.getValue();
            if (t == tab) {
                selectTabAt(entry.getKey(), t);
                return t;
            }
        }
        // At least select first tab.
        Tab t = tabViews.get(0);
        selectTabAt(0, t);
        return t;
    }

    public final View createTabView(ViewGroup parent, String title, int index, final Tab tab) {
        View tabView = viewFactory.createTextRow(parent, title, 0);
        tabView.setId(tab.getId());
        // The lambda captures this tab and its index, so the listener stays tied to this position
        // until the strip is rebuilt.
        tabView.setOnClickListener(v -> onTabClicked(tab, index, v));
        return tabView;
    }


}
