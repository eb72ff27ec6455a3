/*
 * Implemented by a component that fills a NotificationsDebugActivity's fields in one call.
 */
package app.debug.mode;

import eu.ralravik.RalraVik_cz.utils.debug.mode.NotificationsDebugActivity;

public interface NotificationsDebugInjector {
    void inject(NotificationsDebugActivity activity);
}
