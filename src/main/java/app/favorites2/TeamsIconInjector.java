package app.favorites2;

import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;

/**
 * Injects the dependencies of a {@link MyTeamsIconViewLegacy}.
 */
public interface TeamsIconInjector {
    /**
     * Called once per view instance by the view base classes, guarded by their injected flag.
     */
    void inject(MyTeamsIconViewLegacy instance);
}
