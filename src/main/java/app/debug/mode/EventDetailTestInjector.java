/*
 * Implemented by a component that fills an EventDetailTestActivity's fields in one call.
 */
package app.debug.mode;

import eu.ralravik.RalraVik_cz.utils.debug.mode.EventDetailTestActivity;

public interface EventDetailTestInjector {
    void inject(EventDetailTestActivity activity);
}
