/*
 * Static pass-throughs that build each of four NavigationDirections for a sport and a day by
 * calling the matching NavigationDirections factory with the arguments unchanged and in the same
 * order.
 */
package app.league.list;

import app.feature.NavigationDirections;

public abstract class LeagueListProviders {
    public static NavigationDirections.OpenAllMatches openAllMatches(final int sport, final int day) {
        return NavigationDirections.openAllMatches(sport, day);
    }

    public static NavigationDirections.OpenMatches openMatches(final int sport, final int day) {
        return NavigationDirections.openMatches(sport, day);
    }

    public static NavigationDirections.SportChangeReset openSportChangeReset(final int sport, final int day) {
        return NavigationDirections.openSportChangeReset(sport, day);
    }

    /**
     * The A/B test variant takes the same two arguments as the plain reset.
     */
    public static NavigationDirections.SportChangeResetAbTest openSportChangeResetAbTest(final int sport, final int day) {
        return NavigationDirections.openSportChangeResetAbTest(sport, day);
    }
}
