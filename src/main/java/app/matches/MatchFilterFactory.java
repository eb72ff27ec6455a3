/*
 * Static helpers that pass a sport id and day offset unchanged to two NavigationDirections
 * factories, returning OpenAllMatches or OpenNewAllMatches.
 */
package app.matches;

import app.feature.NavigationDirections;

public abstract class MatchFilterFactory {

    public static NavigationDirections.OpenAllMatches createSportFilter(int sportId, int daysOffset) {
        return NavigationDirections.openAllMatches(sportId, daysOffset);
    }

    public static NavigationDirections.OpenNewAllMatches createDayFilter(int sportId, int daysOffset) {
        return NavigationDirections.openNewAllMatches(sportId, daysOffset);
    }

}
