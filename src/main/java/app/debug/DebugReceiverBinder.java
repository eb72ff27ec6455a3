/*
 * Static helper that stores a TokenTracker in a DebugSendIntentReceiver's tokenTracker field, so
 * the receiver can be given its tracker from outside.
 */
package app.debug;

import app.push.log.TokenTracker;

import eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver;

public abstract class DebugReceiverBinder {
    public static void bindInfo(DebugSendIntentReceiver receiver, TokenTracker token) {
        receiver.tokenTracker = token;
    }

}
