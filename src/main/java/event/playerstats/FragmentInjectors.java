/*
 * Static setters that write injected dependencies into EventPlayersStatsTabFragment fields. The
 * names differ from the targets: injectTracker sets translations, injectAnalytics sets
 * navDispatcher and injectLocale sets analytics.
 */
package event.playerstats;

import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.inappmessage2.Controller;
import app.navigation.NavigationRouter;

public abstract class FragmentInjectors {

  public static void injectTracker(EventPlayersStatsTabFragment object, Controller value) {
    object.translations = value;
  }

  public static void injectAnalytics(EventPlayersStatsTabFragment object,
      NavigationRouter value) {
    object.navDispatcher = value;
  }

  public static void injectConfig(EventPlayersStatsTabFragment object, AppConfig value) {
    object.config = value;
  }

  public static void injectLocale(EventPlayersStatsTabFragment object, AnalyticsLogger value) {
    object.analytics = value;
  }
}
