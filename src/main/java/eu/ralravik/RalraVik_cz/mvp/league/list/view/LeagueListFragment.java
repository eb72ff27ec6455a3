/*
 * Shows one sport's matches for one day offset as a sticky-header list, backed by a loader keyed
 * on that sport and day. readArguments builds pageParams first, and both createLoader and
 * onCreateView read it: createLoader fills listDataSource and onCreateView builds presenter, which
 * createModel and createLoaderParams hand to the base class. Tapping a row stores the chosen day
 * offset in the activity's CalendarViewModel and routes to the league list for that sport and day.
 * Resume and pause pair up to set and clear the analytics sport and section parameters and to
 * register and unregister the screenshot tracker.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import ageverification2.AgeVerificationListFactory;
import app.analytics2.AnalyticsLogger;
import app.analytics2.AnalyticsEvent;
import app.ui.binding.AdvertListBinding;
import calendar.CalendarViewModel;
import app.config.AppConfig;
import app.eventlist5.EventListItemBinder;
import app.eventlist5.EventListItemPresenter;
import app.eventlist5.EventRowBuilder;
import app.feature.ViewIds;
import app.league.list.EventListModule;
import app.league.list.LeagueClickHandler;
import app.league.list.LeagueListAdapterFactory;
import app.league.list.LeagueListFragmentArgs;
import app.league.list.LeagueNavigator;
import app.league.list.SportDay;
import app.league.list.SportDayProvider;
import listeners.ItemListener;
import app.navigation.NavigationRouter;
import app.presenter.StickyListBuilder;
import app.presenter.StickyListPresenter;
import app.promo.PromoWebViewHandler;
import app.rate.ListConsumer;
import app.resources.impl.ResourceMapper;
import app.scope.DetailBuilderFactory;
import app.screenshot2.ScreenshotTracker;
import app.settings.sort.Settings2;
import app.event.model.EventContext;
import app.event.model.SportRegistry;
import app.sports.settings.SettingsRepository;
import app.lifecycle.ActivityLifecycle;
import app.stats.StatsTracker;
import app.time.ClockSync;
import app.tracking2.Tracker;
import app.util4.HashBuilder;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

public class LeagueListFragment extends LeagueListFragmentBase {

    /**
     * Builds both the data source and the list view in createLoader; it is final, so one module
     * serves the fragment's whole life.
     */
    public final EventListModule pagerFactory = new EventListModule();
    public StickyListPresenter presenter;
    public SportDayProvider pageParams;

    //cached value
    public DetailBuilderFactory listDataSource;

    public LeagueNavigator itemBinder;

    public ListConsumer matchesFilter;
    public AgeVerificationListFactory pageStateHolder;

    public PromoWebViewHandler pageRefresher;

    public Tracker analyticsSink;

    public AnalyticsLogger settingsStore;

    public Settings2 sportMapper;

    public ScreenshotTracker resumeTracker;

    public AppConfig timeSource;

    public ActivityLifecycle statusBarController;

    public NavigationRouter navigationRouter;

    // header height measured on the last pause, reused when the promo view is shown again
    public static int savedHeaderHeight;

    /**
     * Returns 0 when the fragment is detached or the calendar container is not found. onPause
     * writes the result into the static savedHeaderHeight, which every instance shares, so the
     * next onCreateView in any instance passes it to showPromo.
     */
    private int measureHeaderHeight() {
        if (getActivity() == null) {
            return 0;
        }
        View header = getActivity().findViewById(ViewIds.calendarContainer);
        return header != null ? header.getMeasuredHeight() : 0;
    }

    @Override
    public boolean shouldLoad() {
        return true;
    }

    @Override
    public ItemListener createModel() {
        // Reads listDataSource, which only createLoader assigns, so this relies on createLoader
        // having run first; before that the field is null.
        return listDataSource.getRoot();
    }

    @Override
    public int getLoaderId() {
        // Hashes the page type, sport id and day offset together, so each sport and day pair asks
        // for its own loader id; for example, the same sport at offsets 0 and 1 gives two
        // different ids.
        return HashBuilder.create()
                .appendInt(AbstractLoader.PageType.EVENT_LIST_MATCHES.getId())
                .appendInt(pageParams.getSportId())
                .appendInt(pageParams.getDayOffset())
                .getHash();
    }

    @Override
    public AbstractLoader createLoader() {
        final int sportId = pageParams.getSportId();
        final int dayOffset = pageParams.getDayOffset();
        EventListActivity eventListActivity = (EventListActivity) getActivity();

        // Replaces the cached data source that createModel returns, and the same instance is
        // passed into the view below, so the model and the view share it.
        listDataSource = pagerFactory.createEventListPresenter(sportId, eventListActivity);
        return pagerFactory.createEventListView(getActivity(), sportId,
                dayOffset, listDataSource, new LeagueClickHandler(sportId, dayOffset, itemBinder, timeSource.getAbTestConfig()));
    }

    @Override
    public void readArguments(Bundle args) {
        LeagueListFragmentArgs fragmentArgs = LeagueListFragmentArgs.fromBundle(args);
        int sportid = fragmentArgs.getSportId();
        // An id of -1 in the arguments means no sport was chosen, so the default sport stored in
        // settings is used instead.
        if (sportid == -1) {
            sportid = sportMapper.getInt(Settings2.SettingKey.DEFAULT_SPORT);
        }
        // SportDay takes the sport id first, then the day offset.
        pageParams = new SportDay(sportid, fragmentArgs.getDayOffset());
        // Created here so that onResume and onPause, which register and unregister it, find an
        // instance.
        resumeTracker = new ScreenshotTracker(settingsStore, analyticsSink, null);
    }

    @Override
    public void writeArguments(Bundle args) {
        // Saves the resolved sport id, so a -1 argument is written back as the default sport that
        // is actually shown.
        args.putInt("sportId", pageParams.getSportId());
        args.putInt("dayOffset", pageParams.getDayOffset());
    }

    @Override
    public StickyListPresenter createLoaderParams() {
        // This is null before onCreateView and after onDestroyView, because presenter is only set
        // between the two.
        return presenter;
    }

    @Override
    public StatsTracker getStatsTracker() {
        // Guards against the null presenter outside the view's lifetime.
        return presenter != null ? presenter.getStickyCallbacks() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view
        AdvertListBinding viewBinding = AdvertListBinding.inflate(inflater, container, false);

        // builder
        StickyListBuilder builder = new StickyListBuilder();

        // event context ( sport )
        final EventContext eventContext = SportRegistry.getSport(pageParams.getSportId());

        // row builder
        final EventRowBuilder rowBuilder = new EventRowBuilder(
                ClockSync.INSTANCE,
                SettingsRepository.RepositoryFactory.getRepository(),
                new ResourceMapper()
        ).setClickListener(dayOffset -> notifyLeagueSelected(eventContext, dayOffset));

        // The icon id is only set when the registry knows the sport. Rows still get the click
        // listener above, which passes the tapped day offset to notifyLeagueSelected.
        if (eventContext != null) {
            rowBuilder.setIconFromId(eventContext.getSportId());
        }

        // sticky section presenter used as the list decorator
        EventListItemPresenter anotherSectionPresenter = new EventListItemPresenter(
                viewBinding.section,
                rowBuilder,
                new EventListItemBinder()
        );
        // The section presenter fills viewBinding.section using the same row builder as the list
        // rows, so header and rows share one click listener and icon.
        builder.setDecorator(anotherSectionPresenter);

        builder.setListView(viewBinding.stickyList).setAdapterFactory(
            new LeagueListAdapterFactory(pageParams.getDayOffset(),
                    eventContext, rowBuilder, matchesFilter, pageStateHolder, timeSource.getAbTestConfig()));

        // From here until onDestroyView, createLoaderParams and getStatsTracker can return the
        // presenter.
        presenter = builder.build();

        // Uses the header height saved by the last onPause of any instance, or 0 if none has been
        // saved yet.
        pageRefresher.showPromo(viewBinding.stub, savedHeaderHeight);

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter together with the view; getStatsTracker then returns null.
        presenter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Measured while the activity's views are still laid out, so a later onCreateView can size
        // the promo.
        savedHeaderHeight = measureHeaderHeight();

        // Clears the parameters set in onResume, so events logged after leaving this page are not
        // tagged with its sport and section.
        this.settingsStore.clearParam(AnalyticsEvent.AnalyticsParam.SPORT_ID);
        this.settingsStore.clearParam(AnalyticsEvent.AnalyticsParam.SECTION);

        resumeTracker.unregisterCallback(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        this.settingsStore.setNullableIntParam(
                        AnalyticsEvent.AnalyticsParam.SPORT_ID,
                        pageParams.getSportId()
                )
                .setStringParam(
                        AnalyticsEvent.AnalyticsParam.SECTION,
                        AnalyticsEvent.SettingsSection.SPORT_PAGE.name()
                );

        // Paired with unregisterCallback in onPause, so the callback is active only while the
        // fragment is resumed.
        resumeTracker.registerCallback(requireActivity());
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.d("LeagueListFragment", "onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches the status bar controller to the host activity once the view exists.
        statusBarController.attach(requireActivity());
    }

    /**
     * Stores the selected day offset in the calendar view model and
     * navigates to the league list of the sport for that day.
     */
    private void notifyLeagueSelected(EventContext eventContext, int dayOffset) {
        // Taps are ignored when the host is anything other than an EventListActivity.
        if (!(getActivity() instanceof EventListActivity)) {
            return;
        }

        // The view model is scoped to the activity, so the selected offset is visible to other
        // fragments of the same activity.
        CalendarViewModel vm = new ViewModelProvider(getActivity()).get(CalendarViewModel.class);
        vm.selectDayOffset(dayOffset);
        // Falls back to this page's own sport id when the registry had no context for it.
        navigationRouter.changeSport(new app.navigation6.NavigationPage.MainScreenLeagueList(
                eventContext != null ? eventContext.getSportId() : pageParams.getSportId(),
                dayOffset
        ));
    }
}
