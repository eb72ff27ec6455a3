/*
 * Shows the standings stages of one league, identified by a sportId and a leagueId that
 * readArguments requires in the arguments bundle. getLoaderId hashes both, createLoader builds an
 * IntParamLoader for the sport and sets adapterProvider for createModel, and onCreateView builds
 * the StickyListPresenter whose adapter binder gets the league id. Because createModel reads
 * adapterProvider, the loader must be created first. The ScreenshotTracker made with the view is
 * attached to the activity between onResume and onPause.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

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
import app.scope.DetailBuilderFactory;
import app.screenshot2.ScreenshotCaptureParameters;
import app.screenshot2.ScreenshotTracker;
import app.tracking2.Tracker;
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

import kotlin.Pair;

import listeners.ItemListener;

import app.standing.StandingAdapterBinder;
import app.standing.TableClickListener;
import app.standing.TitleConverter;

import items.ItemFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class StageListFragment extends StageListFragmentBase {

    /**
     * Passed to DataHandler as its first argument in createLoader.
     */
    public TableClickListener adapterFactory;
    public StickyListPresenter presenter;
    public int sportId;
    public AnalyticsLogger tracker;

    public Tracker sectionProvider;
    public ScreenshotTracker analytics;

    public DetailBuilderFactory adapterProvider;
    /**
     * Set by readArguments; it goes into the loader id and the adapter binder.
     */
    public String leagueId;

    @Override
    public ItemListener createModel() {
        // adapterProvider is null until createLoader has run.
        return adapterProvider.getRoot();
    }

    @Override
    public boolean shouldLoad() {
        return true;
    }

    @Override
    public int getLoaderId() {
        // leagueId is added as an object, so the id depends on its value as well as on sport and
        // page type.
        return HashBuilder.create()
                .appendInt(AbstractLoader.PageType.STANDINGS_LIST.getId())
                .appendInt(sportId)
                .appendObject(leagueId)
                .getHash();
    }

    @Override
    public Loader createLoader() {
        // The cast throws ClassCastException unless the host is an EventListActivity.
        adapterProvider = new EventListBuilderFactory(sportId, null, (EventListActivity) requireActivity());
        ValueHolder isLoggedIn = new ValueHolder();
        DataHandler dataHandler = new DataHandler(adapterFactory, isLoggedIn, isLoggedIn, adapterProvider);
        // Only the sport is the loader's int parameter; the league reaches the list through
        // StandingAdapterBinder.
        return new IntParamLoader(getActivity(), sportId, dataHandler);
    }

    @Override
    public void readArguments(Bundle arguments) {
        // Both keys must be present; for a bundle holding only sportId the message ends with
        // "hasSportId(true), hasLeagueId(false)".
        if (!arguments.containsKey("sportId") || !arguments.containsKey("leagueId")) {
            throw new IllegalStateException("StageListFragment started with insufficient arguments! "
                    + "hasSportId(" + arguments.containsKey("sportId") + "), "
                    + "hasLeagueId(" + arguments.containsKey("leagueId") + ")");
        }

        sportId = arguments.getInt("sportId");
        leagueId = arguments.getString("leagueId");
    }

    @Override
    public void writeArguments(Bundle arguments) {
        arguments.putInt("sportId", sportId);
        // Writes back the same two keys readArguments checks, so a restored bundle passes that
        // check.
        arguments.putString("leagueId", leagueId);
    }

    @Override
    public StickyListPresenter createLoaderParams() {
        return presenter;
    }

    @Override
    public StickyCallbacks getStatsTracker() {
        // Null until onCreateView has built the presenter.
        return presenter != null ? presenter.getStickyCallbacks() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(ResourceIdsA.stickyListFragment, container, false);
        // The layout must hold a StickyListHeadersListView with this id, or a null list view
        // reaches setListView.
        StickyListHeadersListView listView = rootView.findViewById(ViewIds.stickyList);

        StickyListBuilder builder = new StickyListBuilder();
        // Sections come from DefaultSectionSource for the sport with the default delimiter and
        // TitleConverter titles; the league id goes to StandingAdapterBinder.
        builder.setListView(listView)
                .setAdapterFactory(new StandingAdapterBinder(
                        new SectionListBuilder(
                                new ItemFactory(),
                                new DefaultSectionSource(
                                        sportId,
                                        DelimiterSection.DEFAULT,
                                        new TitleConverter()
                                )),
                        leagueId
                        )
                );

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

        presenter = builder.build();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the registration from onResume; both rely on analytics from onCreateView.
        analytics.unregisterCallback(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.registerCallback(requireActivity());
    }
}
