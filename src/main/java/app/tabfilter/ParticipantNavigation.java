/*
 * Builds the navigation action that opens a participant page, passing the sport id and participant
 * id through unchanged.
 */
package app.tabfilter;

import app.feature.NavigationDirections;

public abstract class ParticipantNavigation {

	public static NavigationDirections.OpenParticipantPage participantRoute(int sportId, String id) {
		return NavigationDirections.openParticipantPage(sportId, id);
	}
}
