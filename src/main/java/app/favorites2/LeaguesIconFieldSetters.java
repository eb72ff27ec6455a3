package app.favorites2;

import app.solnobex.SolnoBexController;

import eu.ralravik.RalraVik_cz.view.favorites.SolnoBexIconViewLegacy;

/**
 * Static setter for the injected field of {@link SolnoBexIconViewLegacy}.
 */
public abstract class LeaguesIconFieldSetters {
    /**
     * Assigns the field directly, with no null check.
     */
    public static void setLeaguesStateSource(SolnoBexIconViewLegacy instance,
            SolnoBexController leaguesStateSource) {
        instance.solnoBexToggleHandler = leaguesStateSource;
    }
}
