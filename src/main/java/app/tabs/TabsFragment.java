/*
 * Hosts a tab strip and one child detail fragment for the selected tab, both driven by a presenter
 * rebuilt from the arguments bundle. onCreate restores the selection, the scroll offset and the
 * per-tab saved child states, and onRestoreState then either builds a presenter or reuses the
 * existing one. Loader results go into applyLoadedData, which measures the strip, inflates the
 * extra content once and passes data to the detail fragment. selectTab swaps the child in the
 * detail container and keeps the outgoing child's SavedState keyed by tab. Layout listeners follow
 * the strip and bottom panel heights.
 */
package app.tabs;

import app.analytics2.AnalyticsLogger;
import app.data.MeteredStatusProvider;
import javax.inject.Provider;
import app.feature.EventListAdapter;
import app.feature.LayoutIds;
import app.feature.RowViewHelper;
import app.feature.ViewIds;
import androidx.loader.content.Loader;
import app.log.Logger2;
import app.log.LogLevel;
import app.log.Logs;
import app.notifications.settings.EventListActionBarBuilder;
import app.notifications.settings.ScreenshotAdController;
import app.resources3.DimenIds;
import app.screenshot2.ScreenshotTracker;
import app.stats.StatsTracker;
import app.tracking2.Tracker;
import app.ui.StandingsCellCreator;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderCallbackHandler;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.core.ui.adverts.AdvertZone;

import java.util.HashMap;

public class TabsFragment extends ParentHiltFragment implements
        FragmentScrollWrapperView.FragmentCallback,
        LoaderCallbackHandler.LoaderHost {

    /**
     * Bundle key for the nested presenter arguments. createArguments and onSaveInstanceState both
     * write it, and onRestoreState refuses to run without it.
     */
    private static final String ARG_ADAPTER_ARGUMENTS = "ARG_ADAPTER_ARGUMENTS";
    /**
     * Bundle key for a one-shot initial tab. onRestoreState clears it after reading, so a later
     * restore does not jump back to it.
     */
    private static final String ARG_START_ON_TAB = "ARG_START_ON_TAB";
    /**
     * Set whenever a load result is applied and cleared in onStop, so onStart shows the loading
     * state only when nothing has been applied since the last stop.
     */
    public boolean dataLoaded;
    public TabsPresenter presenter;
    public View headerView;
    /**
     * Non-null only while registered on the bottom panel's observer. attachBottomMarginListener
     * uses null to decide whether to register, and the detach callback resets it.
     */
    public ViewTreeObserver.OnGlobalLayoutListener bottomMarginListener;
    /**
     * Last bottom panel height applied as the detail container's bottom margin; it is 0 when the
     * panel is GONE.
     */
    public int bottomMargin;
    public ScreenshotTracker screenTracker;
    public ViewGroup contentContainer;
    public ViewGroup rootView;
    public ViewGroup extraContainer;
    /**
     * Maps a Tab to the SavedState of its detail fragment from when that fragment was last
     * replaced or saved. The map is serialized into the instance state, and tabs are looked up
     * through their equals and hashCode.
     */
    public HashMap tabFragmentStates;
    public Parcelable savedTabsState;
    public ViewTreeObserver.OnGlobalLayoutListener heightListener;
    public FragmentScrollWrapperView tabsScrollView;
    /**
     * Last known height of the scroll wrapper. It is compared with fresh readings to decide
     * whether the detail fragment must refresh.
     */
    public int tabsHeight;
    public TabsFragment2 detailTabFragment;
    /**
     * Horizontal offset of the tab scroller taken from saved state and applied in onViewCreated; 0
     * on a fresh start.
     */
    public int tabsScrollX;
    /**
     * Measured height of the tabs container plus spacing, which getHeaderHeight subtracts from
     * tabsHeight.
     */
    public int headerHeight;
    public View extraView;
    public boolean extraViewAdded;
    /**
     * True from onPause until onStop. A resume without a stop in between skips the refresh in
     * onResume, while initTabs still selects a tab.
     */
    public boolean wasPaused;
    public View detailContainer;
    public TabStripManager tabsController;
    public Tab selectedTab;
    /**
     * False until the first measureTabsHeight after view creation or resume. That first call
     * measures explicitly, and later calls read the laid-out height.
     */
    public boolean resumeHandled;


    /**
     * These dependencies are set through TabsFragmentBinder. The constructor does not read them,
     * but onCreate and onBeforeStop do, so they must be set before those run.
     */
    public MeteredStatusProvider tracker;
    public Tracker loaderFactory;
    public ScreenshotAdController viewConfig;
    public AnalyticsLogger settings;
    public Provider analyticsTracker;
    public LoaderCallbackHandler dataLoader;

    /**
     * Limits the detail fragment's reloadIfNeeded to one call per resume cycle; onPause resets it.
     */
    public boolean detailInitialized;

    /**
     * These static accessors let the anonymous detach callbacks read and clear the listener fields
     * of the enclosing fragment.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener getBottomMarginListener(TabsFragment tabsFragment) {
        return tabsFragment.bottomMarginListener;
    }

    public static void setBottomMarginListener(TabsFragment tabsFragment, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        tabsFragment.bottomMarginListener = onGlobalLayoutListener;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener getHeightListener(TabsFragment tabsFragment) {
        return tabsFragment.heightListener;
    }

    public static void setHeightListener(TabsFragment tabsFragment, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        tabsFragment.heightListener = onGlobalLayoutListener;
    }

    private static final String ARG_SELECTED_TAB = "ARG_SELECTED_TAB";
    private static final String ARG_TABS_SCROLL_X = "ARG_TABS_SCROLL_X";
    private static final String ARG_TAB_FRAGMENT_FLAGS = "ARG_TAB_FRAGMENT_FLAGS";

    /**
     * The loader handler gets this fragment as its host, so the loader callbacks below and
     * getLoaderId are routed through it.
     */
    public TabsFragment() {
        super();
        resumeHandled = false;
        tabsScrollX = 0;
        savedTabsState = null;
        dataLoader = new LoaderCallbackHandler(this);
        tabFragmentStates = new HashMap();
    }

    @Override
    public boolean hasData() {
        return false;
    }

    /**
     * Builds the fragment arguments from the presenter bundle and an optional start tab. A null
     * start tab is stored as null and later leaves the current selection unchanged.
     */
    public static Bundle createArguments(Bundle argsBundle, Tab startOnTab) {
        Bundle bundle = new Bundle();
        bundle.putBundle(ARG_ADAPTER_ARGUMENTS, argsBundle);
        bundle.putSerializable(ARG_START_ON_TAB, startOnTab);
        return bundle;
    }

    @Override
    public void onBeforeStop() {
        // Removes the metered-status observers registered with the activity, skipped when the
        // fragment is no longer attached to one.
        super.onBeforeStop();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            tracker.getMeteredStatus().removeObservers(activity);
        }
    }

    @Override
    public void loadContent() {
        EventListActivity parent = (EventListActivity) getSportActivity();
        // The presenter gets an action bar builder over this fragment's root view only when the
        // parent activity accepts this fragment. requireView throws outside the onCreateView to
        // onDestroyView span.
        if (!parent.validate(this)) {
            return;
        }
        EventListActionBarBuilder actionBarBuilder = new EventListActionBarBuilder(parent, viewConfig, (ViewGroup) requireView());
        presenter.attachTo(actionBarBuilder);
    }

    @Override
    public void onNetworkError(boolean showErrorMessage) {
        markError(showErrorMessage);
    }

    @Override
    public void onRestartRequested() {
        markLoading();
    }

    @Override
    public void onRestoreState(Bundle args) {
        super.onRestoreState(args);

        // A missing presenter bundle is fatal, because every path below needs it to build or
        // restore the presenter.
        Bundle adapterArguments = args.getBundle(ARG_ADAPTER_ARGUMENTS);
        if (adapterArguments == null) {
            throw new IllegalStateException("Missing adapter arguments!");
        }

        if (args.containsKey(ARG_TAB_FRAGMENT_FLAGS)) {
            tabFragmentStates = (HashMap<Tab, Fragment.SavedState>) args.getSerializable(ARG_TAB_FRAGMENT_FLAGS);
        }
        Tab startOnTab = (Tab) args.getSerializable(ARG_START_ON_TAB);

        // The start tab is used once. Clearing it in the same bundle, which may be the fragment's
        // own arguments, keeps a later restore from forcing it again.
        args.putSerializable(ARG_START_ON_TAB, null);


        // On first creation the presenter is built and falls back to its default tab when no
        // selection was restored; an explicit start tab then overrides either.
        if (presenter == null) {
            presenter = AdapterBundles.parentAdapterFromBundle(adapterArguments, analyticsTracker);

            if (selectedTab == null) {
                selectedTab = presenter.getDefaultTab();
            }

            setSelectedTabAndRefresh(startOnTab);
        } else {
            // An existing presenter first takes in the bundle, and if it still matches the
            // arguments only the selection is refreshed.
            presenter.restoreState(adapterArguments);
            if (presenter.matchesArguments(adapterArguments)) {
                setSelectedTabAndRefresh(startOnTab);
            } else {
                // The old loader id is read before the presenter is replaced, because getLoaderId
                // delegates to it. When resumed, that loader is destroyed and loading restarts
                // under the new presenter.
                int oldLoaderId = getLoaderId();
                presenter = AdapterBundles.parentAdapterFromBundle(adapterArguments, analyticsTracker);
                if (startOnTab != null) {
                    selectedTab = startOnTab;
                }
                if (isResumed()) {
                    getLoaderManager().destroyLoader(oldLoaderId);
                    dataLoader.restartLoad();
                }
            }
        }
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Every new loader puts the fragment into its loading state. The loader is given the
        // application context, not the activity.
        markLoading();
        return presenter.createLoader(getActivity().getApplicationContext());
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Presenter data is cleared before loading is shown, so views do not bind a result whose
        // loader has been reset.
        presenter.setData(null);
        markLoading();
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        AbstractLoader.Response response = (AbstractLoader.Response) data;
        applyLoadedData(loader, response);
    }

    public int getTabsHeight() {
        return tabsHeight;
    }

    public Parcelable getSavedTabsState() {
        return savedTabsState;
    }

    public FragmentScrollWrapperView getTabsScrollView() {
        return tabsScrollView;
    }

    public TabsFragment2 getDetailTabFragment() {
        return detailTabFragment;
    }

    /**
     * Reads the selection from the tab strip, not from selectedTab, so initTabs must have created
     * the controller. The screenshot tracker is tagged with the tab's screen enum name before the
     * child arguments are built.
     */
    public final Bundle buildTabArguments() {
        Tab returnedTab = tabsController.findSelectedTab();
        screenTracker.setTabId(returnedTab.getScreen().name());
        return AdapterBundles.tabBundleFor(presenter, returnedTab);
    }

    /**
     * Null when no state was saved for this tab, and then the new detail fragment starts fresh.
     */
    public final Fragment.SavedState getTabFragmentState(Tab tab) {
        if (tabFragmentStates.containsKey(tab)) {
            return (Fragment.SavedState) tabFragmentStates.get(tab);
        }
        return null;
    }

    public void initTabs() {
        // The strip controller is rebuilt over the content container on each call. It selects a
        // tab only when the fragment is resumed or paused-but-not-stopped, and selectedTab stores
        // the tab the controller returns.
        tabsController = new TabStripManager(this, contentContainer, presenter, translation.StringResolver.getInstance(), loaderFactory, new StandingsCellCreator(getLayoutInflater(), 0, new RowViewHelper(true)), settings);

        if (isResumed() || wasPaused) {
            selectedTab = tabsController.selectTab(selectedTab);
            Logs.logPrevious(LogLevel.DEBUG, (Logger2 logger) -> logger.log("InitTabs: " + selectedTab));
        }
    }

    public final void refreshAdvert() {
        // After refreshing the ad zone, it re-reads the bottom panel through
        // attachBottomMarginListener, which applies any new margin at once.
        AdvertZone adzoneLayout = getAdvertZone();
        if (adzoneLayout != null) {
            adzoneLayout.refreshAdZone();
            attachBottomMarginListener();
        }
    }

    public final void checkTabsHeight() {
        // Global-layout callback, and the wrapper is null after onDestroyView. The detail adapter
        // is refreshed only on a real change: 120 to 168 triggers it, 168 again does not.
        View contentView = tabsScrollView;
        if (contentView == null) {
            return;
        }
        else {
            int newHeight = contentView.getHeight();
            boolean changed = newHeight != tabsHeight;
            tabsHeight = newHeight;
            if (changed) {
                notifyHeightChanged();
            }
        }
    }

    public final void updateHeaderMargin() {
        View view = headerView;
        if (view == null) {
            return;
        }
        int newHeight = headerView.getHeight();
        // A GONE panel counts as height 0, so hiding a 50px panel drops the margin from 50 to 0.
        // An unchanged height returns early, so a layout pass does not reset the layout params
        // again.
        if (headerView.getVisibility() == View.GONE) {
            newHeight = 0;
        }
        if (newHeight == bottomMargin) {
            return;
        }

        bottomMargin = newHeight;
        applyBottomMargin();
    }

    @Override
    public Bundle getInitialIndex() {
        return null;
    }

    public final void logMarginError(Logger2 builder) {
        builder.log("Cannot use fragmentViewMarginBottom(" + bottomMargin + "). View parent has to be FrameLayout!");
    }

    @Override
    public void onPauseContent() {
        presenter.refresh();
    }

    /**
     * Returns whether the wrapper height changed since the last reading.
     */
    public final boolean measureTabsHeight() {
        boolean listCreated = false;
        if (!resumeHandled) {
            resumeHandled = true;
            int width = rootView.getWidth();
            // Before the root is laid out its width is 0, so the screen width is used instead.
            // AT_MOST width with UNSPECIFIED height yields the wrapper's natural height.
            if (width <= 0) {
                width = getSportActivity().getResources().getDisplayMetrics().widthPixels;
            }
            // The first pass measures explicitly, the view may not have been laid out yet.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tabsScrollView.measure(widthSpec, heightSpec);
             listCreated = tabsScrollView.getMeasuredHeight() != tabsHeight;
            tabsHeight = tabsScrollView.getMeasuredHeight();
        }
        else {
            int newTabsHeight = tabsScrollView.getHeight();
            listCreated = newTabsHeight != tabsHeight;
            tabsHeight = newTabsHeight;
        }

        View listViewContainer = tabsScrollView.findViewById(ViewIds.tabs_container);
        headerHeight = listViewContainer.getMeasuredHeight();

        // Spacing is added only to a measured container, e.g. 96 + 8 = 104. A container at 0
        // leaves headerHeight 0, so getHeaderHeight returns the full wrapper height.
        if (headerHeight != 0) {
            headerHeight = (int) (headerHeight + getResources().getDimension(DimenIds.tabs_header_spacing));
        }

        return listCreated;
    }

    @Override
    public boolean isConnected() {
        return presenter.isConnected();
    }

    public final void notifyHeightChanged() {
        TabsFragment2 detailFragment = detailTabFragment;
        if (detailFragment != null) {
            detailFragment.refreshAdapter();
        }
    }

    @Override
    public void onRefreshRequested() {
        markLoading();
    }

    /**
     * Every result makes the wrapper visible and queues the ad refresh on the view, so it runs
     * after this method returns.
     */
    public void applyLoadedData(Loader loader, AbstractLoader.Response response) {
        dataLoaded = true;
        tabsScrollView.setVisibility(View.VISIBLE);
        tabsScrollView.post(() -> refreshAdvert());

        // When the presenter is connected, only the data, the detail tab and the tab data are
        // updated. The full view setup below runs in the other case.
        if (presenter.isConnected()) {
            presenter.setData(response);
            refreshDetailTab();
            applyTabsData(response);
        } else {
            presenter.setData(response);
            inflateContentView();
            View listView = tabsScrollView.findViewById(ViewIds.tab_header);
            int index = tabsScrollView.indexOfChild(listView);
            // A missing header (index -1) skips the swap and the detail refresh, but the tab data
            // is still applied.
            if (index != -1) {
                EventListAdapter.EventRowHolder holder = new EventListAdapter.EventRowHolder(getLayoutInflater(), getResources(), getActivity(), null, 0);
                holder.bind(listView, tabsScrollView, getLayoutInflater());
                View view = presenter.inflateTabView(holder);
                // The returned view keeps the header id so the next result finds it again. When
                // the presenter reuses the same view, nothing is removed or re-added.
                view.setId(ViewIds.tab_header);
                if (view != listView) {
                    tabsScrollView.removeView(listView);
                    tabsScrollView.addView(view, index);
                }
                refreshDetailTab();
            }
            applyTabsData(response);

            getView().setVisibility(View.VISIBLE);
            // Registered once per view. The detach callback unregisters it and clears the field,
            // so the next view gets a fresh listener.
            if (heightListener == null) {
                heightListener = () -> { checkTabsHeight(); };
                tabsScrollView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {}
                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        v.getViewTreeObserver().removeOnGlobalLayoutListener(getHeightListener(TabsFragment.this));
                        setHeightListener(TabsFragment.this, null);
                    }
                });
                tabsScrollView.getViewTreeObserver().addOnGlobalLayoutListener(heightListener);
            }

            // Loading is cleared and loadContent attaches the action bar only after the header and
            // extra content are in place.
            resetLoadingState();
            loadContent();
        }
    }

    public void selectTab(Tab tab) {
        // Ignored unless resumed and connected. The outgoing tab comes from the live detail
        // fragment when there is one, since that can differ from selectedTab.
        if (!isResumed() || !presenter.isConnected()) {
            return;
        }

        Tab oldTab;
        if (detailTabFragment != null) {
            oldTab = detailTabFragment.getTabsState();
        } else {
            oldTab = selectedTab;
        }

        // Child fragments are found by a tag built from the tab title, so the title acts as the
        // tab's identity within the child fragment manager.
        String restoredTag = "detail_tab_fragment_" + tab.getTitle();

        TabsFragment2 detailFragment = (TabsFragment2) getChildFragmentManager().findFragmentByTag(restoredTag);
        // Reselecting the tab that is already shown only resyncs the two references and skips any
        // transaction.
        if (oldTab == tab && detailFragment != null && detailFragment.isAdded() && detailFragment.isVisible()) {
            detailTabFragment = detailFragment;
            selectedTab = tab;
            return;
        } else {
            presenter.unselectTab(oldTab);
            presenter.setCurrentTab(tab);
            Bundle tabArguments = buildTabArguments();
            Fragment.SavedState savedInstanceState = getTabFragmentState(tab);
            FragmentManager fragmentManager = getChildFragmentManager();

            // The outgoing child's state is saved under oldTab before replace destroys it, so
            // going back to that tab restores it through setInitialSavedState.
            if (detailTabFragment != null && detailTabFragment.isAdded()) {
                saveTabState(oldTab, fragmentManager.saveFragmentInstanceState(detailTabFragment));
            }

            selectedTab = tab;
            // A fragment found by tag keeps its own arguments and state. Only a new one gets the
            // saved state, which has to be set before the fragment is added.
            if (detailFragment == null) {
                detailFragment = new TabsFragment2();
                if (savedInstanceState != null) {
                    detailFragment.setInitialSavedState(savedInstanceState);
                }
                detailFragment.setArguments(tabArguments);
            }

            detailTabFragment = detailFragment;
            fragmentManager.beginTransaction().replace(ViewIds.detail_container, detailTabFragment, restoredTag).commit();
            // Executing at once makes the replace take effect now, so the visibility check below
            // sees its result.
            fragmentManager.executePendingTransactions();

            // If the child is still not visible after the replace, a show transaction is committed
            // and executed too.
            if (!detailFragment.isVisible()) {
                fragmentManager.beginTransaction().show(detailFragment).commit();
                fragmentManager.executePendingTransactions();
            }
        }
    }

    public final void applyTabsData(AbstractLoader.Response response) {
        // The presenter decides whether this response applies. The child gets the result only
        // while its tabs are enabled, and reloadIfNeeded runs once per resume cycle.
        if (presenter.shouldApplyData(this, response)) {
            resetLoadingState();
            TabsFragment2 currentTab = detailTabFragment;
            if (currentTab != null) {
                if (currentTab.isTabsEnabled() ) {
                    currentTab.onLoadResult(response);
                }
                if (!detailInitialized) {
                    detailInitialized = true;
                    currentTab.reloadIfNeeded();
                }
            }
        }
    }

    @Override
    public LoaderCallbackHandler getLoaderCallbacks() {
        return dataLoader;
    }

    public final void setSelectedTabAndRefresh(Tab selectedTab) {
        // A null tab keeps the current selection. The strip updates only when the fragment is
        // resumed and visible, and otherwise initTabs or onResume picks up selectedTab later.
        if (selectedTab != null) {
            this.selectedTab = selectedTab;
        }
        if (isResumed() && isVisible()) {
            refreshTabs();
        }
    }

    public final void refreshTabs() {
        // No-op before initTabs has created the controller and after onDestroyView has dropped it.
        if (tabsController != null) {
            selectedTab = tabsController.selectTab(selectedTab);
        }
    }

    @Override
    public void onScrollStateChange(int newState) {}

    @Override
    public void onHidden() {
        super.onHidden();
    }

    public final void attachBottomMarginListener() {
        View view = getView();

        if (view == null) {
            return;
        } else {
            // The bottom panel is looked up again on every call, and without a view or a panel
            // nothing happens.
            headerView = view.findViewById(ViewIds.bottom_panel);
            if (headerView == null) {
                return;
            } else {
                if (bottomMarginListener == null) {
                    bottomMarginListener = () -> updateHeaderMargin();
                    headerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

                        @Override
                        public void onViewAttachedToWindow(View v) {

                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            v.getViewTreeObserver().removeOnGlobalLayoutListener(getBottomMarginListener((TabsFragment) TabsFragment.this));
                            setBottomMarginListener((TabsFragment) TabsFragment.this, null);
                        }
                    });
                    headerView.getViewTreeObserver().addOnGlobalLayoutListener(bottomMarginListener);
                }
                // Called directly so the current panel height is applied without waiting for the
                // next layout pass.
                bottomMarginListener.onGlobalLayout();
            }
        }
    }

    @Override
    public int getLoaderId() {
        return presenter.getLoaderId();
    }

    public void setSavedTabsState(Parcelable tabsCategoryScrollerState) {
        savedTabsState = tabsCategoryScrollerState;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // A configuration change drops the saved strip state, so the new layout does not reuse a
        // position taken in the old one.
        savedTabsState = null;
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);

        // Selection and scroll offset are read before onRestoreState, so its default-tab fallback
        // applies only when nothing was saved.
        if (args != null) {
            selectedTab = (Tab) args.getSerializable(ARG_SELECTED_TAB);
            tabsScrollX = args.getInt(ARG_TABS_SCROLL_X);
        }

        // After recreation the saved bundle replaces the original arguments; under the same key it
        // holds the presenter state written in onSaveInstanceState.
        if (args != null) {
            onRestoreState(args);
        } else {
            onRestoreState(getArguments());
        }

        // Built after the restore from the injected settings and loader factory, so the binder
        // must have set them by now.
        screenTracker = new ScreenshotTracker(settings, loaderFactory, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup contentViewContainer, Bundle savedState) {
        rootView = (ViewGroup) inflater.inflate(LayoutIds.fragment_tabs, contentViewContainer, false);
        tabsScrollView = rootView.findViewById(ViewIds.scroll_wrapper);
        tabsScrollView.setFragment(this);
        // The wrapper stays INVISIBLE until applyLoadedData runs, so no empty strip is shown
        // before data arrives.
        tabsScrollView.setVisibility(View.INVISIBLE);
        contentContainer = rootView.findViewById(ViewIds.tabs_container);
        extraContainer = rootView.findViewById(ViewIds.extra_container);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // View references are dropped and resumeHandled reset so the next view is measured afresh.
        // The presenter and the per-tab states survive, but the presenter's data is cleared.
        super.onDestroyView();
        headerView = null;
        contentContainer = null;
        rootView = null;
        detailTabFragment = null;
        detailContainer = null;
        extraContainer = null;
        extraView = null;
        resumeHandled = false;
        tabsScrollView = null;
        presenter.setData(null);
        // Reset so inflateContentView inflates into the next view's container.
        extraViewAdded = false;
        if (tabsController != null) {
            tabsController = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // wasPaused lets initTabs select a tab and makes onResume skip its refresh until onStop
        // clears the flag.
        wasPaused = true;
        detailInitialized = false;
        screenTracker.unregisterCallback(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first measurement after resume is explicit again. Only the first resume, or a resume
        // after a stop, refreshes the tabs and the loader.
        resumeHandled = false;
        if (!wasPaused) {
            refreshTabs();
            dataLoader.refreshIfNeeded();
        }

        screenTracker.registerCallback(requireActivity());
    }


    @Override
    public void onSaveInstanceState(Bundle args) {
        if (detailTabFragment != null) {
            // The visible child's state is stored under the tab it reports, so it is included in
            // the map serialized below.
            saveTabState(detailTabFragment.getTabsState(), getChildFragmentManager().saveFragmentInstanceState(detailTabFragment));
        }
        args.putSerializable(ARG_SELECTED_TAB, selectedTab);
        // The scroll offset is saved only while a view exists, and otherwise it reads back as 0.
        if (getView() != null) {
            args.putInt(ARG_TABS_SCROLL_X, getView().findViewById(ViewIds.tabs_scroller).getScrollX());
        }
        args.putSerializable(ARG_TAB_FRAGMENT_FLAGS, tabFragmentStates);

        Bundle adapterBundle = new Bundle();
        // The presenter writes a fresh bundle under the arguments key, which onCreate feeds to
        // onRestoreState after recreation.
        presenter.saveState(adapterBundle);
        args.putBundle(ARG_ADAPTER_ARGUMENTS, adapterBundle);
        super.onSaveInstanceState(args);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(!dataLoaded) {
            markLoading();
        }
    }

    @Override
    public void onStop() {
        // Clearing wasPaused makes the next resume a full one, and clearing dataLoaded makes
        // onStart show loading again.
        wasPaused = false;
        dataLoaded = false;
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the restored offset and caches the detail container that selectTab and
        // applyBottomMargin rely on.
        view.findViewById(ViewIds.tabs_scroller).scrollTo(tabsScrollX, 0);
        detailContainer = view.findViewById(ViewIds.detail_container);
    }

    public final void applyBottomMargin() {
        // The margin is applied only through FrameLayout params. Any other parent type is logged
        // as an error and left as it is.
        if (detailContainer.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) detailContainer.getLayoutParams();
            layoutParams.bottomMargin = bottomMargin;
            detailContainer.setLayoutParams(layoutParams);
        } else {
            Logs.logCurrent(LogLevel.ERROR, (Logger2 builder) -> logMarginError(builder));
        }
    }

    public final void inflateContentView() {
        // Inflated at most once per view, into the extra container, using the layout the presenter
        // supplies.
        if (extraViewAdded) {
            return;
        }
        int layoutId = presenter.getLayoutResId();
        extraView = getLayoutInflater().inflate(layoutId, extraContainer, false);
        extraContainer.addView(extraView);
        extraViewAdded = true;
    }

    @Override
    public boolean onTouchDispatch(MotionEvent ev) {
        // Forwards the event to the detail fragment's list view and returns its result; returns
        // false when there is no child.
        TabsFragment2 detailFragment = getDetailTabFragment();
        if (detailFragment == null) {
            return false;
        }
        return detailFragment.getListView().onTouchEvent(ev);
    }

    public void refreshDetailTab() {
        // Hands the wrapper to the presenter, then notifies the child only if measuring reports a
        // new height. It is skipped when not connected or without a view.
        if (presenter.isConnected()) {
            if (tabsScrollView != null) {
                presenter.setScrollView(tabsScrollView);
                if (measureTabsHeight()) {
                    notifyHeightChanged();
                }
            }
        }
    }

    @Override
    public int getHeaderHeight() {
        // E.g. a wrapper of 300 with headerHeight 104 gives 196.
        int height = getTabsHeight();
        height -= headerHeight;
        return height;
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public StatsTracker getStatsTracker() {
        return null;
    }

    public final void saveTabState(Tab tab, Fragment.SavedState savedInstanceState) {
        // Overwrites any earlier state for the same tab, and a null state is stored as given.
        tabFragmentStates.put(tab, savedInstanceState);
    }
}
