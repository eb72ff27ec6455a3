/*
 * Forwards the six league-matches arguments unchanged to NavigationDirections.openLeagueMatches,
 * giving callers a single static entry point for that route.
 */
package ui.navargs;

import app.feature.NavigationDirections;

public abstract class MatchesRouteFactory {

    public static NavigationDirections.OpenLeagueMatches createRoute(int sportId, int dayOffset, String leagueId, String tournamentStageId, String templateId, String tournamentId) {
        return NavigationDirections.openLeagueMatches(sportId, dayOffset, leagueId, tournamentStageId, templateId, tournamentId);
    }
}
