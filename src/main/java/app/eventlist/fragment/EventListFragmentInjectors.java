/*
 * Static setters that each write one injected dependency into a public field of an
 * EventListFragment. Go by the target field, not the method name: injectConfig sets
 * configProvider, injectAnalytics sets analytics (a NavigationRouter), and injectEventFormatter
 * sets eventFormatter (a DebugMode).
 */
package app.eventlist.fragment;

import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.url.DebugMode;
import app.eventlist.EventNavigator;
import app.promo.PromoWebViewHandler;
import app.navigation.NavigationRouter;
import app.settings.sort.Settings2;
import app.tracking2.Tracker;

public abstract class EventListFragmentInjectors {

  public static void injectTracker(EventListFragment object, Tracker value) {
    object.tracker = value;
  }

  public static void injectPreferences(EventListFragment object, Settings2 value) {
    object.preferences = value;
  }

  public static void injectAnalytics(EventListFragment object, NavigationRouter value) {
    object.analytics = value;
  }

  public static void injectImageLoader(EventListFragment object, PromoWebViewHandler value) {
    object.imageLoader = value;
  }

  public static void injectDataFactory(EventListFragment object, EventNavigator value) {
    object.dataFactory = value;
  }

  public static void injectEventFormatter(EventListFragment object, DebugMode value) {
    object.eventFormatter = value;
  }

  public static void injectConfig(EventListFragment object, AppConfig value) {
    object.configProvider = value;
  }

  public static void injectLocale(EventListFragment object, AnalyticsLogger value) {
    object.locale = value;
  }
}
