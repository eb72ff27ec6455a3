/*
 * Fragment showing a ListView that holds tab menu rows followed by the items of the selected tab,
 * with loading driven through the loader manager. onCreate restores the presenter from its
 * arguments, and onCreateView builds the list, the row builders and the tab menu. A finished load
 * runs setupTabs, which builds the tab tree, restores the open path and attaches the adapter.
 * Selecting a tab calls loadTab; populateTabs then trims the adapter items past the tab offset,
 * rewrites the menu rows and appends the new items. openPathMap and openTabsMap carry the menu's
 * open path and tab states across saved state, pauses and rebuilds.
 */
package app.tabs;

import app.clicklist.ClickCallback;
import app.config.AppConfig;
import app.eventlist5.EventListItemBinder;
import app.eventlist5.EventListItemPresenter;
import app.eventlist5.EventRowBuilder;
import app.eventlist5.ItemVisibilityListener;
import app.feature.OffsetAdapterWrapper;
import widget.ResourceIds;
import app.navigation6.Navigator;
import app.path.match.IndexPathMatcher;
import app.path.match.PathMatcher;
import app.resources.impl.ResourceMapper;
import app.sports.settings.SettingsRepository;
import app.tabmenu.api.PageInfo;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;
import app.tabmenu.api.TabSelectionListener;
import app.time.ClockSync;
import app.ui.TabMenuFactory;
import app.ui.ViewBinderBase;
import app.ui.binding.ImageHeaderBinding;
import app.ui.binding.TabListBinding;
import kotlin.Lazy;
import androidx.loader.content.Loader;

import app.stats.StatsTracker;
import tabitems.OffsetHolder;
import app.detail.tab.TabPageFactory;
import tabsettings.DetailTabSettings;
import app.detail.tab.MatchTabScrollListener;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderCallbackHandler;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.MenuTabListable;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabsFragment2 extends TabHiltFragment implements TabHost.OnTabChangeListener, TabSelectionListener, LoaderCallbackHandler.LoaderHost {

    /**
     * Wraps the presenter arguments under ARG_ADAPTER_ARGUMENTS, the key that onRestoreState
     * requires.
     */
    public static Bundle createArguments(Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putBundle(ARG_ADAPTER_ARGUMENTS, args);

        return bundle;
    }

    public static final String ARG_ADAPTER_ARGUMENTS = "ARG_ADAPTER_ARGUMENTS";
    private static final String ARG_TABS_OPEN_PATH = "ARG_TABS_OPEN_PATH";
    private static final String ARG_TABS_OPEN_TABS = "ARG_TABS_OPEN_TABS";

    public AppConfig tabsOptions;
    public Navigator dataSource;

    public ListView listView;
    public DetailTabAdapter tabAdapter;
    public TabsPresenter2 presenter;
    public TabMenuFactory.TabMenuHolder tabsBuilder;
    public boolean initialized = false;
    public TabNode currentTab;
    /**
     * Keyed tab menu rows from the tab builder. Both updateTabs and addFakeTabs reassign this map
     * from getTabStates.
     */
    public HashMap<Integer, MenuTabListable> visibleTabs = new HashMap<>();
    public LayoutInflater inflater;
    public ItemVisibilityListener loaderHelper;
    /**
     * A value of -1 means the height has not been read yet; getDividerHeight2 reads it and caches
     * it on first use.
     */
    public int dividerHeight = -1;
    public OffsetAdapterWrapper dividerAdapter;
    public EventRowBuilder loaderFactory;
    /**
     * Number of leading adapter positions kept when a tab's items are replaced. populateTabs
     * clears every row at or after this position.
     */
    public OffsetHolder tabOffset = new OffsetHolder();
    public TabGroup tabHierarchy;
    public PathMatcher stateHolder = new IndexPathMatcher();
    public LoaderCallbackHandler loaderHolder = new LoaderCallbackHandler(this);

    /**
     * Raw maps from the tab menu, holding the open path indices and the tracked tab states. They
     * are saved under the ARG_TABS_* keys.
     */
    public HashMap openPathMap;
    public HashMap openTabsMap;

    /**
     * Refresh clicks reload the items of the tab that is currently selected.
     */
    public ClickCallback dataRefresher = this::reloadCurrent;

    @Override
    public void onLoaderReset(Loader loader) {
        // Drops the presenter data and detaches the adapter, so the list shows nothing stale.
        presenter.setData(null);
        listView.setAdapter(null);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // In the default state a plain Loader is returned and no loading mark is shown; otherwise
        // the presenter supplies the loader.
        if (getTabsState().isDefault()) {
            return createLoader();
        }

        markLoading();
        return presenter.createLoader(getActivity().getApplicationContext());
    }

    @Override
    public void loadContent() {
        // Do nothing
    }

    @Override
    public void onPauseContent() {
        // Do nothing
    }

    @Override
    public void onRefreshRequested() {
        // Do nothing
    }

    @Override
    public void onRestartRequested() {
        // The loading mark follows the same rule as onCreateLoader: it is skipped in the default
        // state.
        if (!getTabsState().isDefault()) {
            markLoading();
        }
        getLoaderManager().restartLoader(getLoaderId(), null, loaderHolder);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        // Both launch arguments and saved state arrive here, so either one must carry the
        // presenter arguments, or creation fails.
        Bundle args = savedInstanceState.getBundle(ARG_ADAPTER_ARGUMENTS);
        if (args == null) {
            // throw exception
            throw new IllegalStateException("Missing adapter arguments!");
        }
        if (presenter == null) {
            presenter = AdapterBundles.tabAdapterFromBundle(args);
        } else {
            // The existing presenter takes the new arguments first. If it can restore from them,
            // the fragment's state is left as it is.
            presenter.restoreState(args);
            if (presenter.canRestore(args)) {
                return;
            }
            // Invalidate
            presenter = AdapterBundles.tabAdapterFromBundle(args);
            // The adapters, the list's adapter and the selected tab are dropped, so the next load
            // rebuilds them for the new presenter.
            dividerAdapter = null;
            tabAdapter = null;
            if (listView != null) {
                listView.setAdapter(null);
            }
            currentTab = null;
            // Only a resumed fragment destroys the old loader and starts a new load here.
            if (isResumed()) {
                getLoaderManager().destroyLoader(getLoaderId());
                loaderHolder.load();
            }
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The loader result is expected to be an AbstractLoader.Response; any other type fails the
        // cast.
        handleLoadFinished(loader, (AbstractLoader.Response) data);
    }

    /**
     * Writes each visible menu row at position offset + n in the adapter: it replaces a menu row
     * already at that position, inserts before any other item, or appends past the end. For
     * example, with offset 2 and three rows over four items where position 2 is a menu row and
     * position 3 is not, row 0 replaces position 2, row 1 is inserted at 3 and row 2 is inserted
     * at 4.
     */
    public final void updateTabs() {
        TabGroup tree = presenter.buildTabTree(currentTab);
        applyTabSettings(tree);
        // Fills openPathMap from the current tab, or from the old tree's selected child when no
        // tab is current, before the path is restored onto the new tree.
        copyTabState(openPathMap, tabHierarchy, currentTab);
        tabsBuilder.restorePath(openPathMap, tree);

        visibleTabs = tabsBuilder.getTabStates();
        final int offset = tabOffset.getOffset();

        int key = 0;
        for (MenuTabListable mt : visibleTabs.values()) {
            final int addIndex = offset + key;
            if (key >= visibleTabs.size()) {
                break;
            }

            if (tabAdapter.getCount() > addIndex && tabAdapter.getItem(addIndex) instanceof MenuTabListable) {
                tabAdapter.replaceTab(addIndex, mt);

            } else if (tabAdapter.getCount() > addIndex) {
                tabAdapter.insertTab(addIndex, mt);
            } else {
                tabAdapter.addTab(visibleTabs.get(key));
            }
            ++key;
        }

    }

    public Tab getTabsState() {
        return presenter.getArgumentsHolder();
    }

    /**
     * The Lazy lets the scroll listener read currentTab whenever it needs it, and it reports
     * itself uninitialized while no tab is selected.
     */
    public final TabPageFactory createAdapter() {

        return new TabPageFactory(
                getActivity(),
                dataSource,
                inflater,
                dividerAdapter, presenter.getInitialIndex(),
                this::getPageIndex,
                new MatchTabScrollListener(
                        tabsBuilder,
                        listView,
                        new Lazy() {
                            @Override
                            public TabNode getValue() {
                                return currentTab;
                            }

                            @Override
                            public boolean isInitialized() {
                                return currentTab != null;
                            }
                        }
                )
                , tabsOptions, this, dataRefresher);
    }

    @Override
    public Bundle getInitialIndex() {
        return null;
    }

    public final Loader createLoader() {
        return new Loader(getActivity().getApplicationContext());
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Reads the list's divider height on the first call and reuses that value afterwards.
     * onCreateView sets the height to 0 before any read.
     */
    public int getDividerHeight2() {
        if (dividerHeight == -1){
            dividerHeight = getListView().getDividerHeight();
        }
        return dividerHeight;
    }

    public Navigator getDataSource() {
        return dataSource;
    }

    public TabMenuFactory.TabMenuHolder getTabsBuilder() {
        return tabsBuilder;
    }

    /**
     * Makes sure filler rows exist at adapter positions 0 and 1, then appends every menu row from
     * the tab builder. The first filler has zero height. The second fills the parent's tab height
     * minus one divider per visible row; for example, a height of 600 with 3 rows and a divider of
     * 2 gives 594.
     */
    public final void addFakeTabs() {

        // add an empty fake item and one that fills the remaining height of the parent
        if (tabAdapter.getItem(0) == null || tabAdapter.getItemViewType(0) != TabListable.ViewType.FAKE_ITEM.getTypeId()) {
            tabAdapter.addTab(new TabListable() {
                @Override
                public View fillView(ViewBinderBase.ViewSourceProvider contextProvider) {
                    return createView((DetailTabSettings) contextProvider);
                }

                @Override
                public ViewType getViewType() {
                    return ViewType.FAKE_ITEM;
                }

                public View createView(DetailTabSettings context) {
                    View view = inflater.inflate(ResourceIds.R, context.getParent(), false);
                    view.getLayoutParams().height = 0;

                    return view;
                }
            });
        }
        if (tabAdapter.getItem(1) == null || tabAdapter.getItemViewType(1) != TabListable.ViewType.FAKE_ITEM.getTypeId()) {
            tabAdapter.addTab(new TabListable() {
                @Override
                public View fillView(ViewBinderBase.ViewSourceProvider contextProvider) {
                    return createView((DetailTabSettings) contextProvider);
                }

                @Override
                public ViewType getViewType() {
                    return ViewType.FAKE_ITEM;
                }

                public View createView(DetailTabSettings context) {
                    View view = inflater.inflate(ResourceIds.R, context.getParent(), false);
                    int dividerHeightSum;
                    if (visibleTabs.isEmpty()) {
                        dividerHeightSum = 0;
                    } else {
                        dividerHeightSum = getDividerHeight2() * visibleTabs.size();
                    }
                    // The parent must be a TabsFragment. Its tab height is read when this row's
                    // view is created, not when the row is added.
                    TabsFragment tabsFragment = ((TabsFragment) getParentFragment());
                    view.getLayoutParams().height = tabsFragment.getTabsHeight() - dividerHeightSum;

                    return view;
                }
            });
        }

        // visibleTabs is refreshed from the builder here as well, so the second filler's height
        // uses this count when its view is created.
        for (Map.Entry<Integer, MenuTabListable> key : (visibleTabs = tabsBuilder
                .getTabStates()).entrySet()) {
            tabAdapter.addTab(key.getValue());
        }
    }

    public boolean isTabsEnabled() {
        return false;
    }

    /**
     * Passed to the page factory as a supplier, so the tab count is read from the presenter on
     * each request.
     */
    public final Integer getPageIndex() {
        return presenter.getTabCount();
    }

    public void refreshAdapter() {
        if (tabAdapter != null) {
            tabAdapter.notifyDataSetChanged();
        }
    }

    public void handleLoadFinished(Loader loader, AbstractLoader.Response data) {
        // The tabs are set up, the loading state cleared and the fragment attached only when the
        // presenter accepts the result.
        if (presenter.onLoadFinished(data)) {
            setupTabs();
            resetLoadingState();
            presenter.attachView(this);
        }
    }

    public void onLoadResult(AbstractLoader.Response response) {
    }

    public void reloadIfNeeded() {
        // Loads further pages only while the presenter reports another page.
        if (presenter.hasNextPage()) {
            getLoaderCallbacks().refreshIfNeeded();
        }
    }

    /**
     * On the first call openPathMap holds whatever onCreateView restored. On later calls it is
     * read from the menu and overwritten with the selected node's path indices.
     */
    public final void setupTabs() {
        tabsBuilder.setSelectionListener(this);
        tabHierarchy = presenter.buildTabTree(currentTab);
        applyTabSettings(tabHierarchy);
        if (initialized) {
            openPathMap = tabsBuilder.getPathMap();
            copyTabState(openPathMap, tabHierarchy, currentTab);
        }
        // A saved path that does not match the new tree is replaced by the path of the current or
        // selected node, when such a node exists.
        if (openPathMap != null
                && tabHierarchy != null
                && !stateHolder.matches(tabHierarchy, openPathMap)
        ) {
            // invalidate path
            copyTabState(openPathMap, tabHierarchy, currentTab);
        }
        tabsBuilder.restorePath(openPathMap, tabHierarchy);
        // On the first setup the map is read back only after restorePath, so it reflects the path
        // that was actually restored.
        if (!initialized) {
            openPathMap = tabsBuilder.getPathMap();
        }
        initialized = true;

        if (tabAdapter == null) {
            // initialize adapter and it's dependencies
            tabAdapter = new DetailTabAdapter(
                    new ArrayList<TabListable>(),
                    createAdapter(),
                    dividerAdapter
            );
        }
        Parcelable savedState = null;
        // When the adapter is first attached, a scroll state held by the parent is used once and
        // then cleared; otherwise the list's own state is kept.
        if(listView.getAdapter() == null) {
            savedState = ((TabsFragment) getParentFragment()).getSavedTabsState();
            if (savedState != null) {
                ((TabsFragment) getParentFragment()).setSavedTabsState(null);
            } else {
                savedState = listView.onSaveInstanceState();
            }
            listView.setAdapter(tabAdapter);
            listView.onRestoreInstanceState(savedState);
        }
        // fake items
        addFakeTabs();
        tabsBuilder.notifyTabSelected();
    }

    /**
     * Creates the row builder and item presenter that populateTabs passes to bindViews.
     * onCreateView calls this before it creates the tab menu.
     */
    public final void initLoaders(final ImageHeaderBinding binding) {
        this.loaderFactory = new EventRowBuilder(
                ClockSync.INSTANCE,
                SettingsRepository.RepositoryFactory.getRepository(),
                new ResourceMapper()
        );
        this.loaderHelper = new EventListItemPresenter(binding,
                loaderFactory,
                new EventListItemBinder());
    }

    public void reloadCurrent() {
        loadTab(currentTab);
    }

    public final void loadTab(TabNode tab) {
        List<TabListable> items = presenter.getTabItems(tab);
        populateTabs(items);
    }

    /**
     * Replaces the selected tab's items. Rows past tabOffset are cleared, updateTabs rewrites the
     * menu rows, and then the new items are appended, or the divider is removed when there are
     * none. The scroll position is captured before the adapter changes and restored afterwards.
     */
    public void populateTabs(List<TabListable> items) {

        if (tabAdapter == null) {
            // initialize adapter and it's dependencies
            tabAdapter = new DetailTabAdapter(
                    new ArrayList<TabListable>(),
                    createAdapter(),
                    this.dividerAdapter
            );
            addFakeTabs();
        }


        presenter.bindViews(items == null || items.isEmpty(), getListView(), loaderFactory, loaderHelper);

        //clear tab views. new tabs may added.
        ArrayList<TabListable> tabItems = tabAdapter.getData();
        int itemsSize = tabItems.size();
        if (itemsSize > tabOffset.getOffset()) {
            // For example, an offset of 2 with 7 items clears positions 2 to 6 and keeps positions
            // 0 and 1.
            tabItems.subList(tabOffset.getOffset(), itemsSize).clear();
        }

        updateTabs();
        if (items != null && !items.isEmpty()) {
            //add data into the adapter
            tabItems.addAll(items);
        } else {
            getListView().setDivider(null);
        }


        // The offset wrapper is created once and registered as the adapter's listener. Later calls
        // only update its offset and its adapter.
        if (dividerAdapter == null) {
            dividerAdapter = new OffsetAdapterWrapper(tabAdapter);
            tabAdapter.setListener(this.dividerAdapter);
        }

        // Save scroll state

        dividerAdapter.setOffset(tabOffset.getOffset());
        Parcelable scrollPositionPrev = getListView().onSaveInstanceState();

        dividerAdapter.setOffset(tabOffset.getOffset());
        dividerAdapter.setAdapter(tabAdapter);
        // An adapter that is already attached is only notified, not set again.
        if (getListView().getAdapter() != tabAdapter) {
            getListView().setAdapter(tabAdapter);
        } else {
            tabAdapter.notifyDataSetChanged();
        }

        // restore state.
        getListView().onRestoreInstanceState(scrollPositionPrev);
    }

    @Override
    public boolean isConnected() {
        return listView != null && listView.getAdapter() != null && tabAdapter != null;
    }

    /**
     * Applies the presenter's page info to all nodes of the group, recursively.
     */
    public final void applyTabSettings(TabGroup group) {
        // A null group ends the recursion.
        if (group == null) {
            return;
        }
        PageInfo stateProvider = presenter.getStateProvider();
        ArrayList<TabNode> items = group.getChildren();
        for (TabNode item : items) {
            item.setTabSettings(stateProvider);
            applyTabSettings(item.getChildGroup());
        }
    }



    @Override
    public void onTabSelected(TabNode tab) {
        // The menu's selection becomes the current tab, which reloadCurrent and the scroll
        // listener read later.
        currentTab = tab;
        loadTab(tab);
    }

    /**
     * Overwrites the saved map with the path indices of tabNode, or of the group's selected child
     * when tabNode is null. A null map is left alone, a null group empties the map, and when there
     * is no node to copy the map keeps its entries.
     */
    public final void copyTabState(HashMap savedStateHolder, TabGroup groupContainer, TabNode tabNode) {
        if (savedStateHolder == null) {
            return;
        }

        if (groupContainer == null) {
            savedStateHolder.clear();
            return;
        }

        TabNode node;
        if (tabNode == null) {
            node = groupContainer.getSelectedChild();
        } else {
            node = tabNode;
        }
        if (node != null) {
            savedStateHolder.clear();
            savedStateHolder.putAll(node.getPathIndices());
        }
    }

    @Override
    public boolean hasData() {
        return presenter.hasData();
    }

    @Override
    public StatsTracker getStatsTracker() {
        return null;
    }

    @Override
    public LoaderCallbackHandler getLoaderCallbacks() {
        return loaderHolder;
    }

    @Override
    public int getLoaderId() {
        return presenter.getLoaderId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Saved state takes priority over the launch arguments.
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        } else {
            onRestoreState(arguments);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The restored maps are applied later: the path by setupTabs, and the tab states just
        // below, once the menu exists.
        if (savedInstanceState != null) {
            openPathMap = (HashMap) savedInstanceState.getSerializable(ARG_TABS_OPEN_PATH);
            openTabsMap = (HashMap) savedInstanceState.getSerializable(ARG_TABS_OPEN_TABS);
        }
        this.inflater = inflater;

        TabListBinding binding = TabListBinding.inflate(inflater, container, false);
        this.listView = binding.list;
        initLoaders(binding.tabBar);

        this.getListView().setDivider(null);
        this.getListView().setDividerHeight(0);
        this.getListView().setSelector(android.R.color.transparent);
        TabsFragment parent = (TabsFragment) getParentFragment();
        // The parent's tab scroll view is linked to this list only when a parent is present.
        if (parent != null) {
            parent.getTabsScrollView().setListView(listView);
        }
        tabsBuilder = TabMenuFactory.createTabMenu(
                getListView(),
                MenuTabListable.class,
                getActivity(),
                1);

        if (openTabsMap != null) {
            tabsBuilder.setTabStates(openTabsMap);
        }

        return binding.getRoot();
    }

    @Override
    public void onNetworkError(boolean hasData) {
        markError(hasData);

    }

    @Override
    public void onPause() {
        super.onPause();
        resetLoadingState();
        // Stores the open path and the scroll state, so a rebuilt view can restore them in
        // setupTabs.
        openPathMap = tabsBuilder.getPathMap();
        ((TabsFragment) getParentFragment()).setSavedTabsState(getListView().onSaveInstanceState());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces a reload only when the adapter or the data is missing, the state is not default,
        // and a loader already exists.
        if (tabAdapter == null || !presenter.hasData()) {
            if (!getTabsState().isDefault()) {
                if (getLoaderManager().getLoader(getLoaderId()) == null){
                    return;
                }
                markLoading();
                getLoaderManager().getLoader(getLoaderId()).forceLoad();
                if(getParentFragment() != null) {
                    ((TabsFragment) getParentFragment()).setSavedTabsState(getListView().onSaveInstanceState());
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The menu maps are saved only after the view has been built. The presenter arguments are
        // always saved, under the key that onRestoreState requires.
        if(tabsBuilder != null) {
            outState.putSerializable(ARG_TABS_OPEN_PATH, tabsBuilder.getPathMap());
            outState.putSerializable(ARG_TABS_OPEN_TABS, tabsBuilder.getTrackedPathMap());
        }
        // Save fragment state.
        Bundle args = new Bundle();
        presenter.saveState(args);
        outState.putBundle(ARG_ADAPTER_ARGUMENTS, args);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTabChanged(String tabId) {
        // Do nothing.
    }

}
