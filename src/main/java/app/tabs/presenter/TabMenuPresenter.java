/*
 * Coordinates a tab view, a menu view and a navigator around one path holder, pathHistory, whose
 * source is the current TabGroup and whose arguments map records the open path. onItemSelected
 * saves copies of that path and of the tab tracker's cache into a PresenterState. onItemChanged
 * restores them and attaches the four listeners, which route events to onStateRequested,
 * onPathChanged, onTabClicked and onMenuItemSelected; each of these updates pathHistory, then
 * rebinds a view or moves the navigator.
 */
package app.tabs.presenter;

import app.navigation2.MutableSourceHolder;
import app.navigation2.SourceEventListener;
import app.navigation2.PairConsumer;
import app.navigation2.PayloadHolder;
import app.navigation2.ChangeListener;
import app.navigation2.SequenceCache;
import app.navigation2.BindableState;

import tabview.TabContentListener;
import tabview.TabContentView;
import tabview.TabOpenPathHost;

import app.path.match.PathMatcher;
import app.path.match.IndexPathMatcher;

import app.tabmenu.api.TabNode;
import app.tabmenu.api.TabGroup;

import app.executor2.PresenterState;

import listeners.ItemListener;

import java.util.HashMap;
import java.util.Map;

public class TabMenuPresenter implements ItemListener {
    public final TabOpenPathHost tabView;
    public final TabContentView menuView;
    public final BindableState navigator;
    public PathMatcher comparator;
    public TabContentListener menuListener;
    public PairConsumer selectionListener;
    public ChangeListener tabListener;
    public final MutableSourceHolder pathHistory;
    public SourceEventListener stateListener;
    {
        // The instance initializer runs before the constructor body, so all four listener fields
        // are set once construction ends; each lambda calls back into this presenter.
        stateListener = stage -> onStateRequested(stage);
        selectionListener = (first, second) -> onPathChanged((TabNode) first, (TabNode) second);
        tabListener = payload -> onTabClicked(payload);
        menuListener = index -> onMenuItemSelected(index);
    };

    public TabMenuPresenter(final TabOpenPathHost tabView, final TabContentView menuView, final BindableState navigator) {
        this(tabView, menuView, navigator, new IndexPathMatcher());
    }

    public TabMenuPresenter(final TabOpenPathHost tabView, final TabContentView menuView, final BindableState navigator, final PathMatcher comparator) {
        this.tabView = tabView;
        this.menuView = menuView;
        this.navigator = navigator;
        this.comparator = comparator;
        this.pathHistory = new MutableSourceHolder();
        // The path map starts empty, so it is non-null before any state is restored.
        this.pathHistory.setArguments(new HashMap<>());
    }

    @Override // listeners.ItemListener
    public void onItemSelected(final PresenterState state) {
        if (state == null) {
            throw new IllegalArgumentException("PresenterState can't be null!");
        }

        // Copies are saved, so later changes to the live path or the tracker cache do not alter
        // the saved state.
        state.setValue("ARG_MENU_OPEN_PATH", new HashMap<>(this.pathHistory.getArguments()));
        state.setValue("ARG_MENU_OPEN_TABS", new HashMap<>(this.tabView.getTabOpenPathTracker().getCache()));
    }

    @Override // listeners.ItemListener
    public void onItemChanged(final PresenterState state) {
        if (state == null) {
            throw new IllegalArgumentException("PresenterState can't be null!");
        }

        HashMap openTabs;

        // A missing saved path becomes an empty map, while missing open tabs leave the tab view's
        // tabs as they are.
        HashMap menuPath = (HashMap) state.getValue("ARG_MENU_OPEN_PATH");
        if (menuPath == null) {
            menuPath = new HashMap<>();
        }

        if ((openTabs = (HashMap) state.getValue("ARG_MENU_OPEN_TABS")) != null) {
            this.tabView.setTabOpenTabs(openTabs);
        }

        // This is the only place in this class where the views and the navigator get the
        // listeners.
        this.tabView.setListener(this.selectionListener);
        this.menuView.setListener(this.menuListener);
        this.pathHistory.setArguments(menuPath);
        this.navigator.setEventListener(this.stateListener);
        this.navigator.setUpdateListener(this.tabListener);
    }

    public final void onStateRequested(final TabGroup stage) {
        this.pathHistory.setSource(stage);

        TabNode value = (TabNode) this.navigator.getValue();
        if (value != null) {
            SequenceCache tabOpenPathTracker = tabView.getTabOpenPathTracker();
            if (tabOpenPathTracker != null) {

                // With a current navigator node, the tracker resolves a path from that node to
                // itself within the new stage, and a copy of it replaces the held path.
                pathHistory.setArguments(new HashMap<>(tabOpenPathTracker.resolve(stage, (TabNode) value, (TabNode) value)));
            }
        }

        // Drop a restored path that no longer fits the current source
        if (!this.comparator.matches(this.pathHistory.getSource(), this.pathHistory.getArguments())) {
            this.pathHistory.setArguments(new HashMap<>());
        }
        // The binding happens after the check, so the tab view gets either a path the comparator
        // accepted or an empty one.
        this.tabView.bind(this.pathHistory);
    }

    public final void onPathChanged(final TabNode first, final TabNode second) {
        // The menu is hidden and the path re-resolved from first to second before the navigator is
        // moved to second.
        this.menuView.hide();
        SequenceCache tabOpenPathTracker = tabView.getTabOpenPathTracker();
        if (tabOpenPathTracker != null) {
            pathHistory.setArguments(new HashMap<>(tabOpenPathTracker.resolve(pathHistory.getSource(), (TabNode) first, (TabNode) second)));
        }
        this.navigator.setValue(second);
    }

    public final void onTabClicked(final PayloadHolder payload) {
        this.menuView.bind(payload);
    }

    public final void onMenuItemSelected(final int menuIndex) {

        Map<Integer, Integer> map = (Map<Integer, Integer>) this.pathHistory.getArguments();
        int key = 0;
        if (!map.isEmpty()) {
            // The key is the last position: an empty map gets key 0, and a map of three entries
            // writes key 2, overwriting any value already stored there.
            key = map.size() - 1;
        }
        map.put(key, menuIndex);
        this.tabView.bind(this.pathHistory);
    }
}
