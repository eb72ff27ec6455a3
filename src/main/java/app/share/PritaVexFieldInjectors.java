/*
 * Static setters that each write one dependency straight into a field of a PritaVexFragment, with
 * no null check. The method names do not match what they store, so go by the parameter and the
 * field.
 */
package app.share;

import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.fragment.FragmentDialogHelper;
import app.navigation6.Navigator;
import app.tracking2.Tracker;

import eu.ralravik.RalraVik_cz.mvp.league.page.view.PritaVexFragment;

public abstract class PritaVexFieldInjectors {

    public static void setFilter(PritaVexFragment fragment, AnalyticsLogger trackingStore) {
        fragment.trackingStore = trackingStore;
    }

    /**
     * setAnalytics writes the AppConfig into dataProvider.
     */
    public static void setAnalytics(PritaVexFragment fragment, AppConfig dataProvider) {
        fragment.dataProvider = dataProvider;
    }

    public static void setSettings(PritaVexFragment fragment, FragmentDialogHelper dialogShower) {
        fragment.dialogShower = dialogShower;
    }

    /**
     * setRepository stores the EventListShareFactory, not a repository, in viewFactory.
     */
    public static void setRepository(PritaVexFragment fragment, EventListShareFactory viewFactory) {
        fragment.viewFactory = viewFactory;
    }

    public static void setPreferences(PritaVexFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void setTheme(PritaVexFragment fragment, Tracker tracker) {
        fragment.tracker = tracker;
    }
}
