/*
 * Static helper that turns a tournament id and a stage id into navigation directions for opening
 * the stage list.
 */
package app.standing;

import app.feature.NavigationDirections;

public abstract class ItemBuilderFactory {

	public static NavigationDirections.OpenStageList createItemBuilder(int tournamentId, String tournamentStageId) {
		return NavigationDirections.openStageList(tournamentId, tournamentStageId);
	}

}
