/*
 * Builds the navigation action that opens live matches for a given sport id.
 */
package app.livematches.nav;

import app.feature.NavigationDirections;

public abstract class LiveMatchesNavigation {

    public static NavigationDirections.OpenLiveMatches actionForSport(int sportId) {
        return NavigationDirections.openLiveMatches(sportId);
    }

}
