/*
 * Builds the navigation direction that opens the live matches page for a given sport id by
 * delegating to NavigationDirections.
 */
package livematches;

import app.feature.NavigationDirections;

public abstract
class
PageFactory {

    public static
    NavigationDirections.OpenNewLiveMatches
    pageOf(
        int sportId
    ) {

        return
        NavigationDirections.openNewLiveMatches(
            sportId
        );
    }

}
