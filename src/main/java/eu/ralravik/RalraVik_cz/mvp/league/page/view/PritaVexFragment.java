/*
 * Shows one tournament stage as a page with standings, results and fixtures tabs, all fed by a
 * single loader id. onCreate reads the sport and stage arguments and derives the loader id,
 * restores the active section, then calls setupLoader to build the loader callbacks and the tab
 * presenter. onCreateView wires the list, its adapter factory, the show-more handler and the tab
 * menu presenter. Each loader result reaches bindData. On the first result after a loader is
 * created, bindData builds the header and the share content, then hands the active section's data
 * to sectionPresenter. Switching section or asking for more rows restarts the same loader;
 * pageCounts tells createLoader which page to request.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsLogger;
import app.ui.binding.LeagueFrameBinding;
import app.config.AppConfig;
import app.list.ListDialogFactory;
import app.list.ListDialog;
import app.eventlist5.EventListItemBinder;
import app.eventlist5.EventListItemPresenter;
import app.eventlist5.EventRowBuilder;
import app.feature.ResourceIds2;
import app.fragment.FragmentDialogHelper;
import app.util4.HashBuilder;
import header.TabHeaderBinder;
import info.SectionInfo;
import info.SectionInfoBuilder;
import feed.items.Item;
import feed.items.LeagueTabMapper;
import feed.items.TabItem;
import feed.items.TabsPresenter;
import app.event.list.EventListComponent;
import listeners.ItemListener;
import app.league.loader.PritaVexLoader;
import app.navigation2.BindableStateImpl;
import app.navigation2.BinderAwareState;
import app.participant.StandingsTab;
import app.path.match.IndexPathMatcher;
import app.resources.impl.ResourceMapper;
import rows.SelectorRow;
import permission.BundlePresenterState;
import app.screenshot2.ScreenshotTracker;
import league.PageSection;
import app.sports.settings.SettingsRepository;
import app.share.EventListShareFactory;
import app.share.ShareTextBuilder;
import app.share.TabListCallbacks;
import app.source.DelegatingDataSource;
import app.source.SimpleDataSource;
import app.event.model.EventContext;
import app.event.model.SportRegistry;
import lantetor.TournamentStage;
import lantetor.FrameBuffer;
import model.standings.StandingsHeader;
import model.standings.StandingsHeaderImpl;
import app.executor2.PresenterState;
import app.stats.StatsTracker;
import app.tabmenu.api.TabNode;
import app.tabmenu.api.TabNodeFactory;
import app.tabs.presenter.TabMenuPresenter;
import app.time.ClockSync;
import app.tracking2.Tracker;
import translation.StringResolver;
import tree.DialogItem;
import tree.PositionHolder;

import app.navigation6.NavigationPage;
import app.navigation6.Navigator;
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderCallbackHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PritaVexFragment extends HiltBaseFragment implements ListDialog.StateListener {

    /**
     * Heights come from measured views, so they are 0 before layout. They read binding, which only
     * exists between onCreateView and onDestroyView.
     */
    public ListAdapterFactory.HeightProvider heightProviderCallbacks = new ListAdapterFactory.HeightProvider() {
        @Override
        public int getHeaderHeight() {
            return binding.contentLayout.getMeasuredHeight();
        }

        @Override
        public int getFooterHeight() {
            return binding.menuView.getMeasuredHeight();
        }
    };

    public AppConfig dataProvider;

    public Navigator navigator;

    public EventListShareFactory viewFactory;

    public AnalyticsLogger trackingStore;

    public Tracker tracker;

    public FragmentDialogHelper dialogShower;

    /**
     * Set on the first bindData after a loader is created; ensureEventLoaded and
     * getContentController read it afterwards.
     */
    public Item eventInfo;

    /**
     * Stays null until the first loaded result; once set, getContentController builds and caches
     * the share screen.
     */
    public StandingsHeader pendingEvent;

    public ItemListener contentController;

    public LeagueFrameBinding binding;

    public BinderAwareState helper;
    public ItemListener presenter;

    public PageSection activeSection;

    public PageLoaderCallbacks loaderCallbacks;

    public int loaderId;

    /**
     * 1 or 2 as set by resolveViewType, and 0 before any standings result; loadTitle treats 0 like
     * 2.
     */
    public int titleMode;

    public int sportId;

    public String tournamentStageId;

    public LoaderCallbackHandler resultLoader;

    public PresenterState presenterState;

    public TabNode titleHolder;

    public TabsPresenter sectionPresenter;

    public ScreenshotTracker pageTracker;

    /**
     * Maps a PageSection to the number of extra pages requested; a missing key means page 0.
     */
    public Map pageCounts = new HashMap();

    /**
     * Before pendingEvent exists, each call builds a fresh league screen and caches nothing. After
     * that, the share screen is built once and needs a created view.
     */
    private ItemListener getContentController() {
        if (contentController == null) {
            if (pendingEvent == null) {
                // Without a standings header the league screen is created anew on every call
                return viewFactory.createLeagueScreen(sportId, (EventListActivity) requireActivity());
            } else {
                contentController = viewFactory.createShareScreen(sportId, eventInfo.getImageUrl(),
                        (EventListActivity) requireActivity(), pendingEvent, (ViewGroup) requireView());
            }
        }
        return contentController;
    }

    private void setupLoader() {
        loaderCallbacks = new PageLoaderCallbacks(loaderId, new PageLoaderCallbacks.PageLoaderListener() {

            // loaded is reset by each createLoader call and set by the next bindData, so the
            // header is rebuilt after every restart but not on redelivery. bound stays true once
            // set.
            public boolean loaded;
            public boolean bound;

            @Override
            public void restartLoader(int loaderId) {
                // A restart request is ignored while the current loader has not yet bound any
                // data.
                if (loaded) {
                    PritaVexFragment.this.getLoaderManager()
                            .restartLoader(loaderId, null, resultLoader);
                }
            }

            @Override
            public androidx.loader.content.Loader createLoader() {
                loaded = false;
                // Example: after two show-more taps on RESULTS, pageCounts holds 2 for RESULTS and
                // the loader asks for page 2.
                int pageNum = pageCounts.containsKey(activeSection)
                        ? (int) pageCounts.get(activeSection) : 0;
                return new PritaVexLoader(getActivity(), tournamentStageId, activeSection, sportId, pageNum);
            }

            @Override
            public void showNetworkError(boolean isNetworkError) {
                markError(isNetworkError);
            }

            @Override
            public void onLoadFinished(Object result) {
                bindData((EventListComponent) result);
            }

            @Override
            public void onDataReady() {
                resetLoadingState();
            }

            @Override
            public void onLoadStart() {
                markLoading();
            }

            public void bindData(EventListComponent data) {
                if (!loaded) {
                    loaded = true;
                    eventInfo = data.getSettings();
                    FrameBuffer tabSortProvider = data.getSortProvider();

                    Item info = eventInfo;
                    // Level 1 describes the category, using the stages carried in the settings
                    // payload.
                    SectionInfo categoryInfo = createSectionInfo(info.getPayload(), info.getId(), 1);
                    // The level-2 title is formatted as "<event id> - <category name>".
                    SectionInfo tournamentInfo = createSectionInfo(tabSortProvider, String
                            .format("%s - %s", eventInfo.getId(), categoryInfo.getName()), 2);

                    TabItem tabEventInfo = new TabItem(eventInfo.getId(), eventInfo.getCount(),
                             eventInfo.getTitle(), eventInfo.getLogoUrl(), categoryInfo, tournamentInfo);
                    // This must come after eventInfo is assigned, because ensureEventLoaded builds
                    // pendingEvent from eventInfo's id.
                    ensureEventLoaded();
                    new TabHeaderBinder(tabEventInfo, binding.headerView).bind(null);
                    if (!bound) {
                        bound = true;
                        // The section presenter is attached to the shared state helper only once
                        // per listener.
                        helper.setBinder(sectionPresenter);
                    }
                }
                // source stays null when the payload for the active section is missing; then
                // nothing is dispatched.
                TabsPresenter.NodeCollector source = null;
                switch (activeSection) {
                    case STANDINGS:
                        // Only the standings branch updates the first tab title, using whether a
                        // table is available.
                        titleMode = resolveViewType(data.getEventSource());
                        titleHolder.setTitle(loadTitle(titleMode));
                        if (data.getEventSource() != null) {
                            source = new DelegatingDataSource(data.getEventSource());
                        }
                        break;
                    case RESULTS:
                        if (data.getPrimaryList() != null) {
                            source = new SimpleDataSource(data.getPrimaryList());
                        }
                        break;
                    case FIXTURES:
                        if (data.getSecondaryList() != null) {
                            source = new SimpleDataSource(data.getSecondaryList());
                        }
                        break;
                }
                pageTracker.setTabId(activeSection.name());
                if (source != null) {
                    sectionPresenter.dispatch(source);
                }
                // This runs on every bind, including redeliveries from onSectionChanged.
                updateAdvert();
            }
        }, getLoaderManager());

        // At this point titleMode is still 0, so the first tab starts with the default standings
        // title.
        PritaVexFragment.this.titleHolder = TabNodeFactory.createTab(loadTitle(titleMode));
        // Tabs are ordered standings, results, fixtures. Tab changes call back into
        // onSectionChanged.
        sectionPresenter = new TabsPresenter(
                titleHolder,
                TabNodeFactory.createTab(StringResolver.getInstance().getTranslation(ResourceIds2.resultsTabTitle)),
                TabNodeFactory.createTab(StringResolver.getInstance().getTranslation(ResourceIds2.fixturesTabTitle)),
                (PageSection section) -> onSectionChanged(section), new LeagueTabMapper());

        // This wrapper is the callbacks object passed to every restartLoader call.
        resultLoader = new LoaderCallbackHandler(loaderCallbacks);

    }

    @Override
    public void loadContent() {
        // Content loads only when a sport activity is present and it accepts this fragment.
        BaseRalraVikActivity activity = getSportActivity();
        if (activity == null) {
            return;
        }
        if (!activity.validate(this)) {
            return;
        }

        getContentController().onItemChanged(null);
    }


    @Override
    public void onDismissed(int index) {
    }

    /**
     * The chosen item's data must be a TournamentStage. Choosing it opens a new page for that
     * stage with the same sport.
     */
    @Override
    public void onItemSelected(PositionHolder position, DialogItem dialogItem, int listIndex, ListDialog.From callback) {
        final String stageId = ((TournamentStage) dialogItem.data()).getTournamentStageId();
        navigator.navigate(new NavigationPage.PritaVex(sportId, "", "", stageId, null, true));
    }

    /**
     * Only acts once a share-screen controller has been cached.
     */
    @Override
    public void onPauseContent() {
        if (contentController != null) {
            contentController.onItemSelected(null);
        }
    }

    public final SelectorRow.ClickAction createDialogCallback(final PositionHolder position, final String viewTitle, final List<DialogItem> items, final int leagueSectionType) {
        return () -> showListDialog(position, viewTitle, items, leagueSectionType);
    }

    @Override
    public StatsTracker getStatsTracker() {
        return null;
    }

    @Override
    public LoaderCallbackHandler getLoaderCallbacks() {
        return resultLoader;
    }

    /**
     * If the selected index is -1, or the stage list is empty, the title is blank and there is no
     * click action. Example: with a selected stage titled "Spring" and child title "Group A", the
     * title becomes "Spring (Group A)". An empty child title leaves just "Spring".
     */
    public final SectionInfo createSectionInfo(FrameBuffer source, String viewTitle, int leagueSectionType) {
        List<DialogItem> items = source.getStages();
        PositionHolder position = source.getSelectedPosition();

        SectionInfoBuilder builder = new SectionInfoBuilder();

        String title = "";
        SelectorRow.ClickAction type = null;
        if (!items.isEmpty()) {
            if (position.getSelectedIndex() == -1) {
                return builder.build(title, source.getEnabled(), type);
            }
            DialogItem item = items.get(position.getSelectedIndex());
            title = item.getTitle();
            if (position.getSubIndex() != -1) {
                String subTitle = ((DialogItem) item.childItems().get(position.getSubIndex())).getTitle();
                if (!subTitle.isEmpty()) {
                    title = String.format("%s (%s)", title, subTitle);
                }
            }
            type = createDialogCallback(position, viewTitle, items, leagueSectionType);
        }
        return builder.build(title, source.getEnabled(), type);
    }

    /**
     * State captured in onDestroyView takes priority over the saved bundle. Without either, the
     * presenter starts from an empty Bundle.
     */
    public final PresenterState restorePresenterState(Bundle savedInstanceState) {
        if (presenterState != null) {
            return presenterState;
        }

        Bundle state = null;
        if (savedInstanceState != null) {
            state = savedInstanceState.getBundle("ARG_PRESENTER_STATE");
        }

        if (state == null) {
            state = new Bundle();
        }
        return new BundlePresenterState(state);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both keys are required; a missing key throws IllegalStateException. If there are no
        // arguments at all, the call to containsKey fails instead.
        final Bundle bundle = getArguments();
        final boolean hasSportId = bundle.containsKey("sportId");
        final boolean hasTournamentStageId = bundle.containsKey("tournamentStageId");
        if (!hasSportId || !hasTournamentStageId) {
            throw new IllegalStateException("PritaVexFragment started with insufficient arguments!" +
                    "hasSportId(" + hasSportId + ")," +
                    "hasStageId(" + hasTournamentStageId + ")");
        }
        this.sportId = bundle.getInt("sportId");
        this.tournamentStageId = bundle.getString("tournamentStageId");

        // The id hashes the standings page type with the stage id, so all three sections share one
        // loader slot and a section switch restarts it.
        loaderId = HashBuilder.create().appendInt(AbstractLoader.PageType.STANDINGS.getId())
                .appendObject(tournamentStageId).getHash();

        if (savedInstanceState != null) {
            activeSection = (PageSection) savedInstanceState.getSerializable("ARG_ACTIVE_SECTION");
        }else {
            activeSection = PageSection.STANDINGS;
        }
        setupLoader();

        // Must exist before any result arrives, because bindData sets its tab id.
        pageTracker = new ScreenshotTracker(trackingStore, tracker, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = LeagueFrameBinding.inflate(inflater, container, false);

        bindListView();
        TabListCallbacks callbacks = new TabListCallbacks(binding.tabList);
        EventRowBuilder rowBuilder = new EventRowBuilder(ClockSync.INSTANCE, SettingsRepository.RepositoryFactory.getRepository(), new ResourceMapper());
        EventContext sport = SportRegistry.getSport(sportId);
        // The row icon uses the parent sport's id when the sport has a parent, otherwise its own
        // id.
        EventContext parent = sport.getParent() != null ? sport.getParent() : sport;
        rowBuilder.setIconFromId(parent.getSportId());
        rowBuilder.setSubtitle(SportRegistry.getSport(sportId).getLabel(2));
        binding.tabList.setEmptyScreenManager(new EventListItemPresenter(binding.section, rowBuilder, new EventListItemBinder()));
        binding.tabList.setListAdapterFactory(new ListAdapterFactory(sportId, heightProviderCallbacks, callbacks, dataProvider, navigator));
        // A show-more row requests the next page of the active section.
        binding.tabList.setOnItemClickListener(new ListItemClickHandler(PritaVexFragment.this.navigator,
                () -> {
                    loadNextPage();
                }));
        // The helper survives view recreation, so the section binder set in bindData is kept.
        if (helper == null) {
            helper = new BindableStateImpl();
        }
        final IndexPathMatcher pathMatcher = new IndexPathMatcher();
        presenter = new TabMenuPresenter(binding.menuView, binding.tabList, helper, pathMatcher);
        // The presenter is restored from the state kept in onDestroyView, or from the saved
        // bundle.
        presenter.onItemChanged(restorePresenterState(savedInstanceState));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
        // The presenter writes its state into this bundle, which restorePresenterState returns
        // when the view is recreated.
        PresenterState empty = new BundlePresenterState(new Bundle());
        presenterState = empty;
        presenter.onItemSelected(empty);
    }

    @Override
    public void onPause() {
        super.onPause();
        // These parameters are cleared on pause and set again in onResume while the page is
        // visible.
        trackingStore.clearParam(AnalyticsEvent.AnalyticsParam.SPORT_ID)
                .clearParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_STAGE_ID)
                .clearParam(AnalyticsEvent.AnalyticsParam.SECTION);

        pageTracker.unregisterCallback(this.requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // No cached result means nothing is shown yet, so the loading state is displayed.
        if (!loaderCallbacks.isConnected()) {
            markLoading();
        }
        trackingStore.setNullableIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
                .setStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_STAGE_ID, tournamentStageId)
                .setStringParam(AnalyticsEvent.AnalyticsParam.SECTION, AnalyticsEvent.SettingsSection.TOURNAMENT_PAGE.name());

        pageTracker.registerCallback(this.requireActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // presenter is null if no view was ever created.
        if (presenter != null) {
            PresenterState buffer = new BundlePresenterState(new Bundle());
            presenter.onItemSelected(buffer);
            outState.putBundle("ARG_PRESENTER_STATE", ((Bundle) buffer.getAll()));
        }
        outState.putSerializable("ARG_ACTIVE_SECTION", activeSection);

        outState.putInt("sportId", sportId);
        outState.putString("tournamentStageId", tournamentStageId);
    }

    public final void bindListView() {
        binding.scrollWrapper.setFragment(new PageScrollListener(heightProviderCallbacks));
        binding.scrollWrapper.setListView(binding.tabList);
    }

    public final void showListDialog(PositionHolder position, String title, List<DialogItem> items, int leagueSectionType) {
        final ListDialog dialog = new ListDialogFactory().createForTarget(position, 0, title, items, true, false, this, leagueSectionType);
        // Without a fragment manager, for example when detached, no dialog is shown.
        if (getFragmentManager() != null) {
            dialogShower.showDialog(getFragmentManager(), dialog, "list_view_dialog_tag");
        }
    }

    /**
     * A null section, or the already active section, re-sends the cached result. A different
     * section clears the cache and restarts the loader. pageCounts is not reset, so returning to a
     * section keeps its page count.
     */
    public final void onSectionChanged(PageSection section) {
        if (section == null) {
            loaderCallbacks.redeliverResult();
            return;
        }
        final boolean sectionChanged = section != activeSection;
        activeSection = section;
        if (sectionChanged) {
            loaderCallbacks.clearResult();
            getLoaderManager().restartLoader(loaderId, null, resultLoader);
        } else {
            loaderCallbacks.redeliverResult();
        }
    }

    /**
     * Example: with no entry for FIXTURES, this stores 1 and restarts; createLoader then requests
     * page 1.
     */
    public final void loadNextPage() {
        int pageNum = pageCounts.containsKey(activeSection) ? (int) pageCounts.get(activeSection) : 0;
        pageCounts.put(activeSection, pageNum + 1);
        getLoaderManager().restartLoader(loaderId, null, resultLoader);
    }

    /**
     * This runs only once; the first call sets pendingEvent, so the next call to loadContent
     * builds the share screen.
     */
    public final void ensureEventLoaded() {
        if (pendingEvent == null) {
            final String applicationId = new ShareTextBuilder().buildShareText(tournamentStageId);
            pendingEvent = new StandingsHeaderImpl(eventInfo.getId() + applicationId, eventInfo.getId());
            loadContent();
        }
    }

    /**
     * Returns 1 when a standings tab exists with its table enabled, and 2 otherwise, including
     * when tabs is null.
     */
    public final int resolveViewType(StandingsTab tabs) {
        return tabs != null && tabs.isEnabled(StandingsTab.StandingsTabType.TABLE) ? 1 : 2;
    }

    public final String loadTitle(int type) {
        int titleRes = type == 1 ? ResourceIds2.tableTabTitle : ResourceIds2.defaultStandingsTitle;
        return StringResolver.getInstance().getTranslation(titleRes);
    }

}
