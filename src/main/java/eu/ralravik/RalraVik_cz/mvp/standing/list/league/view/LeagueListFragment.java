/*
 * Shows the standings list of leagues for one sport and country, both held in a
 * LeagueListFragmentArgs built in readArguments. The loader id and the IntParamLoader come from
 * those arguments, while onCreateView builds the StickyListPresenter whose adapter factory
 * receives the country id and a section builder for the sport. createLoader sets adapterProvider
 * for createModel, so the loader has to be created before the model. The ScreenshotTracker built
 * with the view is registered on resume and removed on pause.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import holders.ValueHolder;

import app.stats.StatsTracker;
import app.presenter.list.StickyCallbacks;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsLogger;
import app.delimiter.DelimiterSection;
import app.feature.ResourceIdsA;
import app.feature.ViewIds;
import app.presenter.StickyListBuilder;
import app.presenter.StickyListPresenter;
import app.screenshot2.ScreenshotCaptureParameters;
import app.screenshot2.ScreenshotTracker;
import app.tracking2.Tracker;
import app.scope.DetailBuilderFactory;
import app.util4.HashBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import data.DataHandler;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.IntParamLoader;

import androidx.loader.content.Loader;

import app.sections.DefaultSectionSource;
import app.sections.EventListBuilderFactory;
import app.sections.SectionListBuilder;

import java.util.Collections;

import app.league.navigation.EventNameMapper;
import app.league.navigation.LeagueListFragmentArgs;
import app.league.navigation.ListAdapterFactory;
import app.league.navigation.StageModelConsumer;

import kotlin.Pair;

import listeners.ItemListener;

import items.ItemFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class LeagueListFragment extends LeagueListFragmentBase {

    /**
     * Passed to DataHandler as its first argument in createLoader.
     */
    public StageModelConsumer adapterFactory;
    public StickyListPresenter presenter;
    /**
     * Null until readArguments; getLoaderId, createLoader, writeArguments and onCreateView all
     * read it.
     */
    public LeagueListFragmentArgs args;
    public AnalyticsLogger tracker;
    public Tracker sectionProvider;
    public ScreenshotTracker analytics;

    public DetailBuilderFactory adapterProvider;

    @Override
    public ItemListener createModel() {
        // Requires createLoader to have run, since adapterProvider is set only there.
        return adapterProvider.getRoot();
    }

    @Override
    public boolean shouldLoad() {
        return true;
    }

    @Override
    public int getLoaderId() {
        // Hashes page type, sport and country, so two countries of one sport get different loader
        // ids.
        return HashBuilder.create()
                .appendInt(AbstractLoader.PageType.STANDINGS_LIST.getId())
                .appendInt(args.getSportId())
                .appendInt(args.getCountryId())
                .getHash();
    }

    @Override
    public Loader createLoader() {
        // The cast throws ClassCastException unless the host is an EventListActivity.
        adapterProvider = new EventListBuilderFactory(args.getSportId(), null, (EventListActivity) requireActivity());
        ValueHolder isLoggedIn = new ValueHolder();
        DataHandler dataHandler = new DataHandler(adapterFactory, isLoggedIn, isLoggedIn, adapterProvider);
        // The loader's int parameter is the sport alone; the country reaches the list through the
        // adapter factory in onCreateView.
        return new IntParamLoader(getActivity(), args.getSportId(), dataHandler);
    }

    @Override
    public void readArguments(Bundle arguments) {
        args = LeagueListFragmentArgs.fromBundle(arguments);
    }

    @Override
    public void writeArguments(Bundle arguments) {
        arguments.putInt("sportId", args.getSportId());
        // Writes both ids back under "sportId" and "countryId" so the saved arguments keep them.
        arguments.putInt("countryId", args.getCountryId());
    }

    @Override
    public StickyListPresenter createLoaderParams() {
        return presenter;
    }

    @Override
    public StickyCallbacks getStatsTracker() {
        // The null check covers calls made before onCreateView has set the presenter.
        return presenter != null ? presenter.getStickyCallbacks() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(ResourceIdsA.stickyListFragment, container, false);
        // The inflated layout must hold a StickyListHeadersListView with this id, or findViewById
        // returns null and that null goes to setListView.
        StickyListHeadersListView listView = rootView.findViewById(ViewIds.stickyList);

        StickyListBuilder builder = new StickyListBuilder();
        // Sections come from DefaultSectionSource for the sport with the default delimiter and
        // titles from EventNameMapper; the country id goes to ListAdapterFactory.
        builder.setListView(listView)
                       .setAdapterFactory(new ListAdapterFactory(
                               new SectionListBuilder(
                                       new ItemFactory(),
                                       new DefaultSectionSource(
                                               args.getSportId(),
                                               DelimiterSection.DEFAULT,
                                               new EventNameMapper()
                                       )
                               ),
                               args.getCountryId())
                       );

        presenter = builder.build();

        // Tags screenshots with a single parameter, SECTION set to the UNKNOWN name.
        analytics = new ScreenshotTracker(
                tracker,
                sectionProvider,
                new ScreenshotCaptureParameters(
                        Collections.emptyList(),
                        Collections.singletonList(new Pair<>(AnalyticsEvent.AnalyticsParam.SECTION, AnalyticsEvent.SettingsSection.UNKNOWN.name())),
                        Collections.emptyList(),
                        Collections.emptyList()
                )
        );

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the registration made in onResume.
        analytics.unregisterCallback(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs analytics built in onCreateView, which runs before onResume.
        analytics.registerCallback(requireActivity());
    }
}
