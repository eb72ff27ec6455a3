/*
 * Passes fsgn and the three ids unchanged to NavigationDirections.openDetailEvnedexPage to build
 * the detail page target.
 */
package app.evnedex;

import app.feature.NavigationDirections;

public abstract class EvneDexHeaderStateFactory {
	public static NavigationDirections.OpenDetailEvnedexPage createViewState(int fsgn, String projectId, String eventId, String participantId) {
		return NavigationDirections.openDetailEvnedexPage(fsgn, projectId, eventId, participantId);
	}
}
