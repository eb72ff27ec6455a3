/*
 * Shows the stages list for one sport, tournament template and day offset. readArguments turns the
 * incoming bundle into args, which then drive the loader id, the loader, the header factory and
 * the adapter. createLoader builds dataSource and the data handler, and createModel reads that
 * dataSource afterwards. onCreateView builds the sticky-list presenter, which createLoaderParams
 * and getStatsTracker return. It also builds the screenshot tracker that is registered on resume
 * and unregistered on pause. sourceFactory, analyticsLogger and tracker are never assigned in this
 * class.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

import app.feature.LayoutIds;
import app.feature.ViewIds;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsLogger;
import app.lanmeren.LanmeRenBundleMapper;
import app.lanmeren.LanmeRenFragmentArgs;
import app.lanmeren.LanmeRenFragmentArguments;
import app.lanmeren.LanmeRenItemClickListener;
import app.lanmeren.LanmeRenNavigator;
import app.lanmeren.StageAdapterFactory;
import app.scope.DetailBuilderFactory;
import app.presenter.StickyListBuilder;
import app.presenter.StickyListPresenter;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;
import app.screenshot2.ScreenshotCaptureParameters;
import app.screenshot2.ScreenshotTracker;
import app.settings.sort.Settings2;
import app.binding.api.ViewFactory;
import app.tracking2.Tracker;
import app.util4.HashBuilder;
import app.sections.EventListBuilderFactory;
import listeners.ItemListener;
import holders.ValueHolder;
import data.DataHandler;
import androidx.loader.content.Loader;
import app.presenter.list.StickyCallbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

import java.util.Collections;

import kotlin.Pair;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class LanmeRenFragment extends LanmeRenFragmentBase {

    @Override
    public boolean shouldLoad() {
        // Always true, while the ranking list in this program returns false here.
        return true;
    }

    @Override
    public ItemListener createModel() {
        // dataSource is only assigned in createLoader, so this needs createLoader to have run
        // first.
        return this.dataSource.getRoot();
    }

    @Override
    public int getLoaderId() {
        // Hashes page type, sport id, day and tournament template id, so each distinct combination
        // gets its own loader id. templateId is not part of the hash, so two pages that differ
        // only in it share an id.
        return HashBuilder.create()
                .appendInt(AbstractLoader.PageType.EVENT_LIST_MATCHES.getId())
                .appendInt(args.getSportId())
                .appendInt(args.getDay())
                .appendObject(args.getTournamentTemplateId())
                .getHash();
    }

    @Override
    public Loader createLoader() {
        final int day = args.getDay();
        final String tournamentTemplateId = args.getTournamentTemplateId();
        final int sportId = args.getSportId();
        final String templateId = args.getTemplateId();

        // Replaces dataSource on every call. The cast throws ClassCastException if the host
        // activity is not an EventListActivity.
        this.dataSource = new EventListBuilderFactory(sportId, tournamentTemplateId, (EventListActivity) requireActivity());

        // Item clicks are routed with templateId, the sport activity and the sourceFactory
        // navigator.
        final LanmeRenItemClickListener listener = new LanmeRenItemClickListener(
                templateId,
                getSportActivity(),
                sourceFactory
        );

        // The same holder fills both updater slots of the data handler.
        final ValueHolder updater = new ValueHolder();
        final DataHandler dataHandler = new DataHandler(
                listener,
                updater,
                updater,
                this.dataSource
        );

        // The loader comes from the sport's default layout settings. The odds-in-list setting is
        // read once, when the loader is created.
        return LayoutCache.getLayout(LayoutKey.ofSportDefault(SportRegistry.getSport(sportId)))
                .getFormatter()
                .getSettings()
                .create(
                        getActivity(),
                        sportId,
                        day,
                        dataHandler,
                        Settings2.instance
                                .get(Settings2.SettingKey.ODDS_IN_LIST)
                );

    }

    public DetailBuilderFactory dataSource;

    public LanmeRenFragmentArguments args;
    /**
     * Static, so all instances share it. It only writes the nested argument bundle.
     */
    public static final LanmeRenBundleMapper argsFactory = new LanmeRenBundleMapper();

    public LanmeRenNavigator sourceFactory;

    @Override
    public void readArguments(Bundle arguments) {
        // The bundle's dayOffset becomes the day value of args. Every other getter in this class
        // reads args, so this must run before them.
        final LanmeRenFragmentArgs fromBundle = LanmeRenFragmentArgs.fromBundle(arguments);
        this.args = new LanmeRenFragmentArguments(
                fromBundle.getSportId(),
                fromBundle.getTournamentTemplateId(),
                fromBundle.getTemplateId(),
                fromBundle.getDayOffset()
        );
    }

    @Override
    public void writeArguments(Bundle out) {
        // Each argument is written twice: as flat keys and, through argsFactory, into a nested
        // bundle under ARG_FRAGMENT_ARGUMENTS. The nested bundle is put before it is filled, which
        // still works because Bundle keeps the reference rather than a copy.
        final Bundle navigationArguments = new Bundle();
        out.putInt("sportId", this.args.getSportId());
        out.putInt("dayOffset", this.args.getDay());
        out.putString("templateId", this.args.getTemplateId());
        out.putString("tournamentTemplateId", this.args.getTournamentTemplateId());
        out.putBundle("ARG_FRAGMENT_ARGUMENTS", navigationArguments);
        argsFactory.writeToBundle(this.args, navigationArguments);
    }

    public StickyListPresenter presenter;

    /**
     * Null until onCreateView has built the presenter.
     */
    @Override
    public StickyListPresenter createLoaderParams() {
        return this.presenter;
    }

    @Override
    public StickyCallbacks getStatsTracker() {
        // The null check covers calls made before onCreateView, when no presenter exists yet.
        if (this.presenter != null) {
            return this.presenter.getStickyCallbacks();
        } else {
            return null;
        }
    }

    public ScreenshotTracker listTracker;

    public AnalyticsLogger analyticsLogger;

    public Tracker tracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        final View contentView = inflater.inflate(LayoutIds.fragment_league_stages, container, false);

        // The league header row factory comes from the sport's default layout, looked up by the
        // sport id in args.
        final ViewFactory factory = LayoutCache.getLayout(LayoutKey.ofSportDefault(SportRegistry.getSport(this.args.getSportId())))
                .getRowBuilder()
                .getLeagueHeader();

        final StickyListBuilder builder = new StickyListBuilder();
        final StickyListHeadersListView list = contentView.findViewById(ViewIds.league_stages_list);
        builder.setListView(list)
                .setAdapterFactory(new StageAdapterFactory(
                        this.args.getTournamentTemplateId(),
                        this.args.getDay(),
                        factory
                ));
        // Each new view gets a new presenter, replacing the one from any earlier view.
        this.presenter = builder.build();
        // The screenshot parameters carry a single SECTION pair set to UNKNOWN, and the other
        // three lists are empty.
        this.listTracker = new ScreenshotTracker(
                this.analyticsLogger,
                this.tracker,
                new ScreenshotCaptureParameters(
                        Collections.emptyList(),
                        Collections.singletonList(new Pair<>(
                                AnalyticsEvent.AnalyticsParam.SECTION,
                                AnalyticsEvent.SettingsSection.UNKNOWN.name()
                        )),
                        Collections.emptyList(),
                        Collections.emptyList()
                )
        );

        return contentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // listTracker is created in onCreateView, which the fragment lifecycle runs before
        // onResume, so the register and unregister calls always find a tracker.
        this.listTracker.unregisterCallback(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        this.listTracker.registerCallback(requireActivity());
    }
}
