package app.favorites2;

import eu.ralravik.RalraVik_cz.view.favorites.MyPlayerIconViewLegacy;

/**
 * Injects the dependencies of a {@link MyPlayerIconViewLegacy}.
 */
public interface PlayerIconInjector {
    /**
     * Called once per view by the player base view.
     */
    void inject(MyPlayerIconViewLegacy instance);
}
