/*
 * Shows a sticky-header standings list of countries for one sport, identified by sportId from the
 * fragment arguments. The base presenter fragment drives it: readArguments sets sportId,
 * getLoaderId and createLoader build an IntParamLoader keyed on that sport, and onCreateView
 * builds the StickyListPresenter that createLoaderParams and getStatsTracker hand back.
 * createLoader also sets adapterProvider, which createModel reads, so the model can only be built
 * after the loader. A ScreenshotTracker made in onCreateView is attached to the activity while the
 * fragment is resumed.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

import holders.ValueHolder;

import app.stats.StatsTracker;
import app.presenter.list.StickyCallbacks;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsLogger;
import app.scope.DetailBuilderFactory;
import app.config.AppConfig;
import app.eventlist5.EventListItemBinder;
import app.eventlist5.EventListItemPresenter;
import app.eventlist5.EventRowBuilder;
import app.feature.ResourceIds2;
import app.presenter.StickyListBuilder;
import app.presenter.StickyListPresenter;
import app.resources.impl.ResourceMapper;
import app.screenshot2.ScreenshotCaptureParameters;
import app.screenshot2.ScreenshotTracker;
import app.sports.settings.SettingsRepository;
import app.time.ClockSync;
import app.tracking2.Tracker;
import app.ui.binding.AdvertListBinding;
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

import java.util.Collections;

import kotlin.Pair;

import listeners.ItemListener;

import standings.CountryListFragmentArgs;
import standings.StandingCountryRouter;
import standings.CountryListAdapterFactory;

import translation.StringResolver;

import app.sections.EventListBuilderFactory;

public final class CountryListFragment extends CountryListFragmentBase {

    /**
     * Set by readArguments; it feeds the loader id, the loader's int parameter and the row icon.
     */
    public int sportId;
    public AnalyticsLogger tracker;
    public Tracker sectionProvider;
    public ScreenshotTracker analytics;
    /**
     * Passed to DataHandler as its first argument in createLoader.
     */
    public StandingCountryRouter dataSourceFactory;
    public AppConfig loaderFactory;
    public StickyListPresenter presenter;
    /**
     * Null until createLoader runs, and createModel depends on it.
     */
    public DetailBuilderFactory adapterProvider;

    @Override
    public ItemListener createModel() {
        // Throws NullPointerException if called before createLoader has assigned adapterProvider.
        return adapterProvider.getRoot();
    }

    @Override
    public boolean shouldLoad() {
        return true;
    }

    @Override
    public int getLoaderId() {
        // Mixes the standings page type with sportId, so each sport gets its own loader id and the
        // same sport reuses one.
        return HashBuilder.create()
                .appendInt(AbstractLoader.PageType.STANDINGS_LIST.getId())
                .appendInt(sportId)
                .getHash();
    }

    @Override
    public Loader createLoader() {
        // The cast throws ClassCastException unless the host activity is an EventListActivity.
        adapterProvider = new EventListBuilderFactory(sportId, null, (EventListActivity) requireActivity());
        // One holder fills both slots, so the two DataHandler arguments share a single value.
        ValueHolder isLoggedIn = new ValueHolder();
        DataHandler dataHandler = new DataHandler(dataSourceFactory, isLoggedIn, isLoggedIn, adapterProvider);
        return new IntParamLoader(getActivity(), sportId, dataHandler);
    }

    @Override
    public void readArguments(Bundle arguments) {
        sportId = CountryListFragmentArgs.fromBundle(arguments).getSportId();
    }

    @Override
    public void writeArguments(Bundle arguments) {
        // Stores sportId under the "sportId" key so the value is kept in the saved arguments
        // bundle.
        arguments.putInt("sportId", sportId);
    }

    @Override
    public StickyListPresenter createLoaderParams() {
        // Null before onCreateView and again after onDestroyView.
        return presenter;
    }

    @Override
    public StickyCallbacks getStatsTracker() {
        return presenter != null ? presenter.getStickyCallbacks() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        AdvertListBinding binding = AdvertListBinding.inflate(inflater, container, false);

        StickyListBuilder builder = new StickyListBuilder();
        builder.setListView(binding.stickyList)
                .setAdapterFactory(new CountryListAdapterFactory());

        final EventRowBuilder rowBuilder = new EventRowBuilder(
                ClockSync.INSTANCE,
                SettingsRepository.RepositoryFactory.getRepository(),
                new ResourceMapper()
        )
                .setSubtitle(StringResolver.INSTANCE.getTranslation(ResourceIds2.subtitle))
                .setIconFromId(sportId)
                ;

        // The binding's section view shows the row built above, with a translated subtitle and the
        // sport's icon.
        builder.setDecorator(new EventListItemPresenter(binding.section, rowBuilder, new EventListItemBinder()));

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

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the presenter with the view, so getStatsTracker and createLoaderParams return null
        // until the next onCreateView.
        presenter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with registerCallback in onResume so the callback stays attached only while
        // resumed; analytics must already exist from onCreateView.
        analytics.unregisterCallback(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.registerCallback(requireActivity());
    }
}
