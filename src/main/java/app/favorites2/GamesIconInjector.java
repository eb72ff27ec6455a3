package app.favorites2;

import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy;

/**
 * Injects the dependencies of a {@link MyGamesIconViewLegacy}.
 */
public interface GamesIconInjector {
    /**
     * Called once per view by the games base view.
     */
    void inject(MyGamesIconViewLegacy instance);
}
