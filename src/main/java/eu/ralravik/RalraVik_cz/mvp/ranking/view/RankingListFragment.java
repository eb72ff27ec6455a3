/*
 * Shows one ranking as a sticky-header list. readArguments fills args from the bundle, and args
 * then supplies the loader id and the loader inputs. createLoader builds dataSource, a section
 * mapper and a data handler, and hands them to a RankingListLoader. createModel then reads that
 * dataSource. onCreateView builds the presenter and a screenshot tracker, which onResume and
 * onPause register and unregister. sourceFactory, analyticsLogger and tracker are never assigned
 * in this class.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import app.feature.LayoutIds;
import app.feature.ViewIds;

import app.match.list.LazyProviderSet;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsLogger;
import app.delimiter.DelimiterSection;
import app.event.model.EventContext;
import app.event.model.SportRegistry;
import app.feed6.SectionFactory;
import app.presenter.StickyListBuilder;
import app.presenter.StickyListPresenter;
import app.scope.DetailBuilderFactory;
import app.screenshot2.ScreenshotCaptureParameters;
import app.screenshot2.ScreenshotTracker;
import app.sections.EventListBuilderFactory;
import app.tracking2.Tracker;
import app.util4.HashBuilder;
import app.ranking.navigation.RankingAdapterUpdater;
import app.ranking.navigation.RankingListFragmentArgs;
import app.ranking.navigation.RankingListFragmentNavigator;
import app.ranking.navigation.RankingListItemClickListener;
import app.ranking.navigation.RankingSectionMapper;
import source.ItemSource;
import items.ItemFactory;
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
import eu.ralravik.RalraVik_cz.loader.RankingListLoader;

import java.util.Collections;

import kotlin.Pair;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RankingListFragment extends RankingFragmentBase {

    @Override
    public boolean shouldLoad() {
        // Always false, where the stages list returns true.
        return false;
    }

    @Override
    public ItemListener createModel() {
        // Needs createLoader to have run first, because that is the only place dataSource is set.
        return this.dataSource.getRoot();
    }

    @Override
    public int getLoaderId() {
        // Only page type and ranking id go into the hash. Two instances with the same ranking id
        // but different sport ids therefore share a loader id.
        return HashBuilder.create()
                .appendInt(AbstractLoader.PageType.RANKING_PAGE.getId())
                .appendObject(args.getRankingId())
                .getHash();
    }

    @Override
    public Loader createLoader() {
        final String rankingId = args.getRankingId();
        final int sportId = args.getSportId();

        // No tournament template is passed for rankings. The activity cast throws
        // ClassCastException unless the host is an EventListActivity.
        this.dataSource = new EventListBuilderFactory(sportId, null, (EventListActivity) requireActivity());

        // The sport looked up here feeds the section provider and supplies the sport id for the
        // click listener.
        final EventContext sport = SportRegistry.getSport(sportId);

        // The mapper turns loaded ranking data into list sections. The default delimiter section
        // is used both inside the section factory and for the provider set.
        final RankingSectionMapper mapper = new RankingSectionMapper(
                new ItemFactory(),
                new LazyProviderSet(
                        new SectionFactory(
                                new ItemSource(),
                                DelimiterSection.DEFAULT
                        ),
                        DelimiterSection.DEFAULT,
                        sport
                )
        );

        // The same holder is passed in both updater slots.
        final ValueHolder updater = new ValueHolder();
        final DataHandler dataHandler = new DataHandler(
                new RankingListItemClickListener(
                        sourceFactory,
                        sport.getSportId()
                ),
                updater,
                updater,
                this.dataSource
        );

        // Unlike the stages list, the loader is built directly from the ranking id, the data
        // handler and the mapper.
        return new RankingListLoader(getActivity(), rankingId, dataHandler, mapper);
    }

    public DetailBuilderFactory dataSource;

    public RankingListFragmentArgs args;

    public RankingListFragmentNavigator sourceFactory;

    @Override
    public void readArguments(Bundle arguments) {
        // Keeps the parsed args object as is, with no conversion.
        this.args = RankingListFragmentArgs.fromBundle(arguments);
    }

    @Override
    public void writeArguments(Bundle out) {
        // Writes only the two flat keys, sportId and rankingId, with no nested argument bundle.
        out.putInt("sportId", this.args.getSportId());
        out.putString("rankingId", this.args.getRankingId());
    }

    public StickyListPresenter presenter;

    @Override
    public StickyListPresenter createLoaderParams() {
        // Stays null until onCreateView assigns the presenter.
        return this.presenter;
    }

    @Override
    public StickyCallbacks getStatsTracker() {
        // The check guards calls made before the view exists.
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
        final View contentView = inflater.inflate(LayoutIds.fragment_ranking_list, container, false);

        final StickyListBuilder builder = new StickyListBuilder();
        final StickyListHeadersListView list = contentView.findViewById(ViewIds.ranking_list);
        // Passing 0 as the selector resource id sets no selector drawable.
        builder.setListView(list)
                .setAdapterFactory(new RankingAdapterUpdater())
                .setSelectorResId(0);
        // Each view creation replaces the previous presenter.
        this.presenter = builder.build();

        // The only tracking parameter is a SECTION pair set to UNKNOWN.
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
        // Paired with the register call in onResume. The tracker exists by then, because
        // onCreateView runs first.
        this.listTracker.unregisterCallback(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        this.listTracker.registerCallback(requireActivity());
    }
}
