/*
 * Contract whose handlers each take a state lock, or a message string, plus a continuation object
 * and return Object, and which also exposes two Q_2 state values.
 */
package app.netstate;

import ME.Q_2;

public interface NetworkStateManager {
    Object handleDismiss(StateLockRegistry.StateLock stateLock, cD.c_2 continuation);

    Object handleEvent(StateLockRegistry.StateLock stateLock, cD.c_2 continuation);

    Object handleMessage(String str, cD.c_2 continuation);

    Object handleRetry(StateLockRegistry.StateLock stateLock, cD.c_2 continuation);

    Object handleSwipe(StateLockRegistry.StateLock stateLock, cD.c_2 continuation);

    Q_2 getHiddenState();

    Q_2 getExpandedState();
}
