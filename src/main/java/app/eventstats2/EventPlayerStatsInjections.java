/*
 * Static helpers that each assign one dependency to a public field of the player stats detail
 * fragment: the analytics logger, the app config and the navigation router.
 */
package app.eventstats2;

import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.navigation.NavigationRouter;

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersStats.detail.EventPlayerStatsDetailFragment;

public abstract class EventPlayerStatsInjections {
   public static void injectSportSettings(EventPlayerStatsDetailFragment fragment, AnalyticsLogger logger) {
      fragment.analytics = logger;
   }

   public static void injectStatsRepository(EventPlayerStatsDetailFragment fragment, AppConfig config) {
      fragment.config = config;
   }

   public static void injectNavigator(EventPlayerStatsDetailFragment fragment, NavigationRouter router) {
      fragment.navDispatcher = router;
   }
}
