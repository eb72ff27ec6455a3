/*
 * Static entry point that forwards sport, event, stat and secondary tab arguments to the shared
 * player stats detail navigation action.
 */
package app.eventstats2;

import app.feature.NavigationDirections;

public abstract class EventPlayerStatsDetailDirections {
   public static NavigationDirections.OpenEventPlayerStatsDetailBottomSheet toEventPlayerStatsDetail(int sportId, String eventId, String statId, String secondaryTabSelected) {
      return NavigationDirections.openEventPlayerStatsDetailBottomSheet(sportId, eventId, statId, secondaryTabSelected);
   }
}
