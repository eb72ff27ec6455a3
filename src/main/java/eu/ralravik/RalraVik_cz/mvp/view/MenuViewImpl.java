/*
 * A vertical LinearLayout shows a tab menu whose holder comes from TabMenuFactory, and it rebuilds
 * its child rows from that holder's tab states. bind hands the SourceHolder to applyState.
 * applyState uses shouldReload to choose between two paths: either it records the new TabGroup and
 * a copy of the arguments and restores the path against them, or it restores against the last
 * recorded group. After each bind the selected tab is compared by reference with the one before
 * it. A change calls onTabSelected, which rebuilds the rows if the open path differs from the
 * snapshot and passes the previous and new tab to the listener.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import app.navigation2.PairConsumer;
import app.navigation2.SequenceCache;
import app.navigation2.SourceHolder;

import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;
import app.tabmenu.api.TabSelectionListener;

import tabview.PathChecker;
import tabview.PathCheckerImpl;
import tabview.TabOpenPathHost;

import app.ui.TabMenuFactory;
import app.ui.ViewBinderBase;

import menutab.MenuTabSource;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class MenuViewImpl extends LinearLayout implements TabOpenPathHost, TabSelectionListener {


    /**
     * The row type this menu registers with the factory: it reports MENU_TAB as its view type, and
     * fillView returns the inherited container as it is.
     */
    public static class MenuTabListable extends MenuTabListableImpl implements TabListable {

        public ViewBinderBase.ViewMarker viewModel() {
            throw new RuntimeException();
        }

        @Override
        @NotNull
        public TabListable.ViewType getViewType() {
            return TabListable.ViewType.MENU_TAB;
        }

        @Override
        public View fillView(ViewBinderBase.ViewSourceProvider viewSourceProvider) {
            // The cast throws ClassCastException for any provider that is not a MenuTabSource.
            return fillView((MenuTabSource) viewSourceProvider);
        }

        public View fillView(MenuTabSource menuTabSource) {
            return container;
        }

    }


    public PairConsumer listener;
    public TabMenuFactory.TabMenuHolder tabManager;

    public PathChecker tabStateHelper;
    public TabGroup lastState;
    /**
     * A copy of the arguments taken at the last reload. It is null until the first reload, so
     * shouldReload returns true on the first bind.
     */
    public Map openTabs;

    /**
     * selectedTab and previousTab are compared by reference in applyState, not with equals.
     */
    public TabNode selectedTab;
    public TabNode previousTab;


    @Override
    public void setListener(PairConsumer listener) {
        this.listener = listener;
    }

    public MenuViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        tabStateHelper = new PathCheckerImpl();
        // The holder starts with MenuTabListable rows and 0 user tabs. setupTabManager can replace
        // it, and it must register this view as selection listener again, as the next line does
        // here.
        tabManager = TabMenuFactory.createTabMenu(this, MenuTabListable.class, getContext(), 0);
        tabManager.setSelectionListener(this);
        setOrientation(LinearLayout.VERTICAL);

    }

    @Override
    public void bind(SourceHolder sourceHolder) {
        applyState(sourceHolder);
    }

    public final void updateTabViews() {
        // The loop below looks rows up by counter, not by the iterated value, so the map keys must
        // run from 0 to size-1. A missing key gives null and a NullPointerException.
        HashMap<Integer, MenuTabListableImpl> viewTabs = tabManager.getTabStates();
        removeAllViews();
        int tabsCount = viewTabs.size();
        TabNode firstTab = tabManager.getFirstTab();

        // With no first tab, or a parent group without children, no rows are added, but the height
        // is still set from the count.
        if (firstTab == null || firstTab.getParentGroup().getChildren().size() <= 0) {
            requestLayout();
        } else {
            int counter = 0;
            for (MenuTabListableImpl mtv : viewTabs.values()) {
                View childView = viewTabs.get(counter).getContainer();
                counter++;
                // the last tab gets its own background
                if (counter == tabsCount) {
                    childView.setBackgroundResource(firstTab.getLevel());
                }
                addView(childView);
            }
        }
        // The tab count is passed as the level, so the height comes from
        // tabManager.getTabPosition(count).
        adjustHeight(this, tabsCount);
    }

    @Override
    public SequenceCache getTabOpenPathTracker() {
        return tabManager.getOpenPathTracker();
    }


    public final int tabHeight(int level) {
        return tabManager.getTabPosition(level);
    }


    @Override
    public void onTabSelected(TabNode newSelectedTab) {

        if (listener != null) {
            // isPathChanged compares against the openTabs snapshot from the last reload. When it
            // differs, the rows are rebuilt before the listener runs.
            if (tabManager.isPathChanged(openTabs)) {
                updateTabViews();
            }

            // When applyState makes the call, previousTab holds the tab that was selected before
            // this bind. When tabManager calls this method directly, previousTab is whatever the
            // last applyState left there.
            listener.accept(previousTab, newSelectedTab);
        }
    }

    public final void adjustHeight(ViewGroup view, int level) {

        // getLayoutParams must return a value here, otherwise this line throws. Width and height
        // are then both measured with EXACTLY.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = tabHeight(level);
        view.setLayoutParams(params);

        view.measure(
                View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY));
    }

    public final boolean shouldReload(Map arguments, TabGroup menuTabGroup) {
        // && binds tighter than ||, so this reads: matches, or no snapshot yet, or (lastState
        // exists and changed returns false).
        return tabStateHelper.matches(menuTabGroup, arguments) || openTabs == null || lastState !=null &&
                !tabStateHelper.changed(menuTabGroup, lastState, arguments);
    }

    public void setupTabManager(Class additionalTabsAdapter, int userTabs, boolean enabled) {
        tabManager = TabMenuFactory.createTabMenuWithOptions(this, additionalTabsAdapter, getContext(), userTabs, enabled);
        tabManager.setSelectionListener(this);
    }

    public void applyState(SourceHolder state) {
        final Map arguments = state.getArguments();
        final TabGroup menuTabGroup = state.getSource();
        if (shouldReload(arguments, menuTabGroup)) {
            lastState = menuTabGroup;
            // HashMap's copy constructor takes a copy, so later changes the caller makes to its
            // arguments map do not touch the snapshot.
            openTabs = new HashMap(arguments);
            tabManager.restorePath(arguments, menuTabGroup);
            updateTabViews();

        } else {
            // Without a reload, the path is restored against the group from the last reload, not
            // the one just passed in.
            tabManager.restorePath(arguments, lastState);
        }
        previousTab = selectedTab;
        selectedTab = tabManager.getSelectedTab();

        // On the first bind previousTab is null, so any non-null selected tab fires onTabSelected.
        if (previousTab != selectedTab) {
            onTabSelected(selectedTab);
        }

    }

    @Override
    public void setTabOpenTabs(HashMap<Integer, Integer> openTabs) {
        // This updates only the manager's tab states and leaves the openTabs snapshot unchanged.
        tabManager.setTabStates(openTabs);
    }

}
