package app.favorites2;

import eu.ralravik.RalraVik_cz.view.favorites.SolnoBexIconViewLegacy;

/**
 * Injects the dependencies of a {@link SolnoBexIconViewLegacy}.
 */
public interface LeaguesIconInjector {
    /**
     * Called once per view by the leagues base view.
     */
    void inject(SolnoBexIconViewLegacy instance);
}
