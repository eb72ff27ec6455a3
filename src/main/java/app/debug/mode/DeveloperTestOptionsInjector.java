/*
 * Implemented by a component that fills a DeveloperTestOptionsActivity's fields in one call.
 */
package app.debug.mode;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperTestOptionsActivity;

public interface DeveloperTestOptionsInjector {
    void inject(DeveloperTestOptionsActivity activity);
}
