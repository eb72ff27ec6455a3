/*
 * Injection contract that fills in the dependencies of a DebugSendIntentReceiver instance.
 */
package app.debug;

import eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver;

public interface DebugReceiverInjector {
    void inject(DebugSendIntentReceiver receiver);
}
