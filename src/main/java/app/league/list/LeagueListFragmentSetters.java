/*
 * Static setters through which an injector fills a LeagueListFragment's fields, one value per
 * method. Each method writes a field whose name differs from the method's name, so the target is
 * known only from the body. For example, setEventFilter stores an AgeVerificationListFactory in
 * pageStateHolder, and setAdapterFactory stores an AnalyticsLogger in settingsStore.
 */
package app.league.list;

import ageverification2.AgeVerificationListFactory;
import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.lifecycle.ActivityLifecycle;
import app.navigation.NavigationRouter;
import app.promo.PromoWebViewHandler;
import app.rate.ListConsumer;
import app.settings.sort.Settings2;
import app.tracking2.Tracker;

import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment;

public abstract class LeagueListFragmentSetters {
    public static void setEventFilter(final LeagueListFragment component, final AgeVerificationListFactory value) {
        component.pageStateHolder = value;
    }

    public static void setAdapterFactory(final LeagueListFragment component, final AnalyticsLogger value) {
        component.settingsStore = value;
    }

    public static void setSettingsProvider(final LeagueListFragment component, final AppConfig value) {
        component.timeSource = value;
    }

    public static void setHeaderProvider(final LeagueListFragment component, final PromoWebViewHandler value) {
        component.pageRefresher = value;
    }

    public static void setRouter(final LeagueListFragment component, final NavigationRouter value) {
        component.navigationRouter = value;
    }

    public static void setNavigator(final LeagueListFragment component, final LeagueNavigator value) {
        component.itemBinder = value;
    }

    /**
     * The ListConsumer stored in matchesFilter is the same type that LeagueListAdapterFactory
     * takes as its status provider.
     */
    public static void setDelimiterFactory(final LeagueListFragment component, final ListConsumer value) {
        component.matchesFilter = value;
    }

    public static void setPresenterFactory(final LeagueListFragment component, final Settings2 value) {
        component.sportMapper = value;
    }

    public static void setViewModelFactory(final LeagueListFragment component, final ActivityLifecycle value) {
        component.statusBarController = value;
    }

    /**
     * The Tracker goes into analyticsSink, a separate field from the AnalyticsLogger kept in
     * settingsStore.
     */
    public static void setStatusProvider(final LeagueListFragment component, final Tracker value) {
        component.analyticsSink = value;
    }
}
