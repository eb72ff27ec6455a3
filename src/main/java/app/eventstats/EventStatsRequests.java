/*
 * Forwards its four arguments unchanged to NavigationDirections, returning the action that opens
 * the player stats card bottom sheet.
 */
package app.eventstats;

import app.feature.NavigationDirections;

public abstract class EventStatsRequests {

	public static NavigationDirections.OpenEventPlayerStatsCardBottomSheet request(String eventId, String participantId, int sportId, String dataSource) {
		return NavigationDirections.openEventPlayerStatsCardBottomSheet(eventId, participantId, sportId, dataSource);
	}

}
