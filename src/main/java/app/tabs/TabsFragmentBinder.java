/*
 * Static setters that place the injected dependencies into TabsFragment's public fields. They must
 * run before onCreate, which builds the screenshot tracker from the settings and loader factory,
 * and before onBeforeStop reads the metered status provider.
 */
package app.tabs;

import app.analytics2.AnalyticsLogger;
import app.data.MeteredStatusProvider;
import javax.inject.Provider;
import app.notifications.settings.ScreenshotAdController;
import app.tracking2.Tracker;

public abstract class TabsFragmentBinder {
    public static void setSettings(TabsFragment tabsFragment, AnalyticsLogger settings) {
        tabsFragment.settings = settings;
    }

    public static void setTracker(TabsFragment tabsFragment, MeteredStatusProvider tracker) {
        tabsFragment.tracker = tracker;
    }

    public static void setViewConfig(TabsFragment tabsFragment, ScreenshotAdController adController) {
        tabsFragment.viewConfig = adController;
    }

    public static void setAnalyticsTracker(TabsFragment tabsFragment, Provider analyticsTracker) {
        tabsFragment.analyticsTracker = analyticsTracker;
    }

    public static void setLoaderFactory(TabsFragment tabsFragment, Tracker loaderFactory) {
        tabsFragment.loaderFactory = loaderFactory;
    }
}
