/*
 * Shows a sticky list of events for one sport, participant and page type. Arguments travel in a
 * nested Bundle written by the static builders. readArguments decodes that Bundle into
 * filterParams and filterStore, and getLoaderId and createLoader derive the loader from those
 * values. onCreateView picks the header layout and banner from the homepage variant flag and a
 * saved page preference, and stores the bindings that createLoader and getStatsTracker later read.
 * onDestroyView drops those bindings, while the static lastHeaderHeight carries the header height
 * from onPause into the next view.
 */
package app.eventlist.fragment;

import app.analytics2.AnalyticsLogger;
import app.binding.EventsTitleBinder;
import app.ui.binding.ImageButtonRowBinding;
import app.ui.binding.ScreenContentBinding;
import app.ui.binding.StatsRowBinding;
import calendar.CalendarViewModel;
import app.presenter.list.StickyListView;
import app.presenter.list.StickyCallbacks;
import app.config.AppConfig;
import androidx.loader.content.Loader;
import app.url.DebugMode;
import app.scope.DetailBuilderFactory;
import app.resources3.DimenIds;
import data.DataHandler;
import app.util4.HashBuilder;
import app.eventlist5.EventListItemBinder;
import app.eventlist5.EventListItemPresenter;
import app.eventlist5.EventRowBuilder;
import holders.ValueHolder;
import app.eventlist2.EventListArgs;
import app.eventlist2.EventListArgsCodec;
import app.eventlist2.EventListArgsValue;
import app.eventlist2.ListAdapterFactory;
import app.eventlist2.RequestBuilder;
import listeners.ItemListener;
import app.eventlist.DefaultLoaderFactory;
import app.eventlist.EventListClickHandler;
import app.eventlist.EventNavigator;
import app.eventlist.LoaderFactory;
import app.maintabs.MainTab;
import app.navigation.NavigationRouter;
import app.presenter.StickyListBuilder;
import app.presenter.StickyListPresenter;
import app.promo.PromoWebViewHandler;
import app.feature.StringIds;
import app.feature.ViewIds;
import app.resources.impl.ResourceMapper;
import app.time.ClockSync;
import app.screenshot2.ScreenshotTracker;
import app.settings.sort.Settings2;
import settings.SortOption;
import app.event.model.EventContext;
import app.event.model.SportRegistry;
import app.sports.settings.SettingsRepository;
import app.tracking2.Tracker;

import app.navigation6.NavigationPage;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public class EventListFragment extends HiltEventListBaseFragment {
    /**
     * readArguments replaces this with the decoded arguments; the loader id, requests and header
     * setup all read it.
     */
    public EventListArgs filterParams = new EventListArgsValue();
    /**
     * Starts at FILTER_INVALID; readArguments pushes page params into it, and createLoader reads
     * its filter type and request.
     */
    public final RequestBuilder filterStore = new RequestBuilder(EventListFilter.FILTER_INVALID);
    public final LoaderFactory viewFactory = new DefaultLoaderFactory();
    public AnalyticsLogger locale;
    public AppConfig configProvider;
    public DebugMode eventFormatter;
    public EventNavigator dataFactory;
    public PromoWebViewHandler imageLoader;
    public NavigationRouter analytics;
    public Settings2 preferences;
    public Tracker tracker;
    // UI
    public ImageButtonRowBinding contentBinding;
    public StatsRowBinding emptyBinding;
    public DetailBuilderFactory dataSource;
    public StickyListPresenter listAdapter;
    public EventsTitleBinder bannerController;
    public ScreenshotTracker screenTracker;
    public EventRowBuilder headerAdapter;
    /**
     * Static, so it is shared by all instances: onPause stores the measured header height and the
     * next variant layout passes it to the promo; it is 0 until the first pause.
     */
    public static int lastHeaderHeight = 0;
    public static final EventListArgsCodec argumentCodec = new EventListArgsCodec();

    /**
     * Same as createArgsWithFilter with no phase, team order or sort name.
     */
    public static Bundle createArgs(int sportId, int participantId, MainTab tabPageId) {
        return createArgsWithFilter(sportId, participantId, tabPageId, null, null, null);
    }

    public static Bundle createArgsWithFilter(
            int sportId,
            int participantId,
            MainTab tabPageId,
            String phaseId,
            String teamOrder,
            String sortName
    ) {
        // All arguments sit under one nested key, and readArguments and writeArguments use the
        // same key, so renaming it in one place breaks decoding.
        Bundle bundle = new Bundle();

        bundle.putBundle(
                "EventListFragment_ARG_FRAGMENT_ARGUMENTS",
                argumentCodec.toBundle(
                        sportId,
                        participantId,
                        tabPageId,
                        phaseId,
                        teamOrder,
                        sortName,
                        -1
                )
        );
        return bundle;
    }

    /**
     * The team variant passes no sport id; the codec's stageBundle fills the nested bundle.
     */
    public static Bundle createArgsForTeam(int participantId, MainTab tabPageId, String phaseId, String teamOrder) {
        Bundle bundle = new Bundle();

        bundle.putBundle(
                "EventListFragment_ARG_FRAGMENT_ARGUMENTS",
                argumentCodec.stageBundle(
                        participantId,
                        tabPageId,
                        phaseId,
                        teamOrder
                )
        );
        return bundle;
    }

    @Override
    public boolean shouldLoad() {
        return true;
    }

    @Override
    public ItemListener createModel() {
        return dataSource.getRoot();
    }

    @Override
    public int getLoaderId() {
        // The id mixes page type, sport and participant, so two fragments with the same three
        // values get the same loader id, and changing any one of them, for example sport 1 to
        // sport 2 on the matches page, changes the hashed input.
        AbstractLoader.PageType pageType = filterParams.getLoaderType();
        return HashBuilder.create()
                .appendInt(pageType.getId())
                .appendInt(filterParams.getSportId())
                .appendInt(filterParams.getParticipantId())
                .getHash();
    }

    @Override
    public Loader createLoader() {
        // dataSource must be set first, because createModel returns its root and the DataHandler
        // below wraps it.
        dataSource = viewFactory.createCallbacks(
                (EventListActivity) getActivity(),
                filterStore.getFilterType(),
                filterParams,
                configProvider.getFeatures().getHomepageVariant().get()
        );
        ValueHolder listenerHolder = new ValueHolder();

        // Clicks go through this handler with the current participant and league ids.
        EventListClickHandler clickListener = new EventListClickHandler(
                dataFactory,
                getSportActivity(),
                filterParams.getParticipantId(),
                filterParams.getLeagueId(),
                locale
        );
        DataHandler clickProxy = new DataHandler(clickListener, listenerHolder, listenerHolder, dataSource);
        // headerAdapter comes from onCreateView, so the header is configured with the same filter
        // type and params as the loader.
        viewFactory.configure(filterStore.getFilterType(), filterParams, headerAdapter);

        // contentBinding is null before onCreateView and after onDestroyView, and in that case the
        // banner is not bound.
        if (bannerController != null && contentBinding != null) {
            bannerController.bind(contentBinding, filterStore.createRequest());
        }

        return viewFactory.createLoader(clickProxy, filterParams, filterStore.getFilterType(), getActivity());
    }

    @Override
    public void readArguments(Bundle bundle) {
        // The outer bundle is swapped for the nested one written by the static builders or
        // writeArguments.
        bundle = bundle.getBundle("EventListFragment_ARG_FRAGMENT_ARGUMENTS");
        // When a list already exists and the new arguments differ from the current ones, its rows
        // are cleared first so old rows do not show under new arguments; a missing nested bundle
        // skips the comparison.
        if (this.listAdapter != null && bundle != null && !argumentCodec.matchesBundle(filterParams, bundle)) {
            this.listAdapter.clear();
        }

        // The decoded params also go into filterStore, so its filter type and requests follow the
        // new arguments.
        filterParams = argumentCodec.fromBundle(bundle);
        this.filterStore.setPageParams(filterParams);
    }

    @Override
    public void writeArguments(Bundle bundle) {
        Bundle out = new Bundle();
        // Mirrors readArguments: the params are stored under the same nested key.
        bundle.putBundle("EventListFragment_ARG_FRAGMENT_ARGUMENTS", out);
        argumentCodec.putParams(filterParams, out);
    }

    public final int measureHeaderHeight()
    {
        // Returns 0 while detached or when the activity has no calendar container; before layout
        // the measured height is also 0.
        if (getActivity() == null) return 0;
        View headerLayout = getActivity().findViewById(ViewIds.calendarContainer);
        if(headerLayout != null)
        {
            return headerLayout.getMeasuredHeight();
        }
        return 0;
    }

    @Override
    public StickyListView createLoaderParams() {
        return listAdapter;
    }

    public final boolean isMatchesList() {
        // Only the matches page type enables the variant layout and the B/C banner in
        // onCreateView.
        return filterParams.getLoaderType() == AbstractLoader.PageType.EVENT_LIST_MATCHES;
    }

    public final void notifyPageSelected(EventContext sport, int dayOffset) {
        // Only an EventListActivity host takes part; the view model is scoped to that activity, so
        // every fragment in it sees the selected day offset.
        if (!(getActivity() instanceof EventListActivity)) return;

        CalendarViewModel model = new ViewModelProvider(getActivity()).get(CalendarViewModel.class);
        model.selectDayOffset(dayOffset);
        // Navigation to the league list is skipped when SportRegistry had no sport for the id.
        if (sport != null) {
            analytics.changeSport(new NavigationPage.MainScreenLeagueList(sport.getSportId(), dayOffset));
        }
    }

    public final void onFilterClick(View target) {
        analytics.navigate(new NavigationPage.HomepageVariantBottomSheet(filterParams.getSportId(), filterParams.getParticipantId(), 1));
    }

    @Override
    public StickyCallbacks getStatsTracker() {
        // Null before the list is built and after onDestroyView.
        return listAdapter != null ? listAdapter.getStickyCallbacks() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        ScreenContentBinding binding = ScreenContentBinding.inflate(inflater, container, false);

        StickyListBuilder listBuilder = new StickyListBuilder();
        // sport may be null; in that case the header gets no icon and notifyPageSelected skips
        // navigation.
        EventContext sport = SportRegistry.getSport(this.filterParams.getSportId());
        String variant = configProvider.getFeatures().getHomepageVariant().get();

        // The default layout is used unless all of these hold: the variant is neither empty nor
        // baseline, this is the matches page, and either the saved page is ALL_MATCHES or the
        // variant is A. For example, variant B on the matches page with ALL_MATCHES saved takes
        // the variant layout, while variant B with another saved page, or any variant on a
        // non-matches page, takes the default.
        if (variant.equals("baseline") || variant.isEmpty()
                || !isMatchesList() || !(Objects.equals(preferences.getString(Settings2.SettingKey.HOMEPAGE_PAGE_SELECTED),
                SortOption.ALL_MATCHES.name()) || variant.equals("A"))) {
            this.headerAdapter = new EventRowBuilder(ClockSync.INSTANCE, SettingsRepository.RepositoryFactory.getRepository(), new ResourceMapper());
            if (sport != null) {
                this.headerAdapter.setIconFromId(sport.getSportId());
            }
        } else {
            // Homepage variant layout: promo above the list and a day-selecting header
            int topOffset = getResources().getDimensionPixelSize(DimenIds.homepageTopPadding);
            // The promo is placed using the header height saved at the last onPause, which is 0 on
            // first display.
            imageLoader.showPromo(binding.viewStub, lastHeaderHeight);
            binding.getRoot().setPadding(0, topOffset, 0, 0);
            // Day taps in this header update the shared calendar view model through
            // notifyPageSelected.
            this.headerAdapter = new EventRowBuilder(ClockSync.INSTANCE, SettingsRepository.RepositoryFactory.getRepository(), new ResourceMapper())
                    .setClickListener((dayOffset -> notifyPageSelected(sport, dayOffset)));
            if (sport != null) {
                this.headerAdapter.setIconFromId(sport.getSportId());
            }
        }
        listBuilder.setDecorator(new EventListItemPresenter(binding.imageHeader, headerAdapter, new EventListItemBinder()));

        // The adapter factory shares filterStore and headerAdapter with createLoader.
        listBuilder.setListView(binding.listView)
                .setSelectorResId(0)
                .setAdapterFactory(new ListAdapterFactory(filterStore, filterParams.getParticipantId(), sport, headerAdapter,
                        configProvider.getFeatures().getHomepageVariant().get()));

        // The second flag is true when the arguments carry no league id.
        EventsTitleBinder banner = new EventsTitleBinder(
                eventTracker,
                filterParams.getLeagueId() == null,
                eventFormatter,
                configProvider.getFeatures().getHomepageVariant().get(),
                preferences
        );
        // Kept for createLoader, which binds the banner to the current request.
        bannerController = banner;
        contentBinding = binding.imageButtonRow;
        emptyBinding = binding.statsRow;
        listAdapter = listBuilder.build();

        // Variants B and C show a clickable banner over the matches list
        if (isMatchesList()
                && (variant.equals("B") || variant.equals("C"))
                && Objects.equals(preferences.getString(Settings2.SettingKey.HOMEPAGE_PAGE_SELECTED),
                SortOption.ALL_MATCHES.name())) {

            // Variant B shows an empty title and C a translated one; both use the same subtitle.
            emptyBinding.firstTextView.setText(
                    variant.equals("B") ? "" : eventTracker.getTranslation(StringIds.homepageVariantTitle)
            );
            emptyBinding.secondTextView.setText(StringIds.homepageVariantSubtitle);
            emptyBinding.getRoot().setVisibility(View.VISIBLE);
            // Tapping the banner opens the filter bottom sheet through onFilterClick.
            emptyBinding.getRoot().setOnClickListener(this::onFilterClick);
        } else {
            emptyBinding.getRoot().setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View-bound references are dropped so the destroyed view hierarchy is not held;
        // getStatsTracker and the banner binding in createLoader check for null.
        contentBinding = null;
        listAdapter = null;
        emptyBinding = null;
        dataSource = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The height is read before leaving so the next onCreateView can offset the promo.
        lastHeaderHeight = measureHeaderHeight();
        // The callback is unregistered here and registered in onResume, so it is active only while
        // the fragment is resumed.
        screenTracker.unregisterCallback(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        screenTracker.registerCallback(requireActivity());
    }
}
