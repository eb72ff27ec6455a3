/*
 * Implemented by a component that fills a DeveloperOptionsActivity's fields in one call.
 */
package app.debug.mode;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity;

public interface DeveloperOptionsInjector {
    void inject(DeveloperOptionsActivity activity);
}
