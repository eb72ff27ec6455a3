/*
 * Turns an event id, its stage and the chosen tab into the navigation action that opens the duel
 * detail page, passing all three straight through.
 */
package app.match.header;

import app.feature.NavigationDirections;

import eu.ralravik.multiplatform.navigation.DetailTabs;

public abstract class DetailTabFactory {
   public static NavigationDirections.OpenDetailDuelPage createTabItem(int eventId, String eventStage, DetailTabs duelTabs) {
      return NavigationDirections.openDetailDuelPage(eventId, eventStage, duelTabs);
   }
}
