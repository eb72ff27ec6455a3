/*
 * Exposes a visibility flow, adds or removes event locks, and sets a message string.
 */
package app.netstate;

import kotlinx.coroutines.flow.StateFlow;

public interface PanelStore {
    StateFlow<Boolean> getVisibleState();

    void addEvent(StateLockRegistry.StateLock stateLock);

    void removeEvent(StateLockRegistry.StateLock stateLock);

    void setMessage(String str);
}
