package app.netstate;

import ME.Q_2;

/**
 * addEvent and removeEvent take the same StateLock type that the NetworkStateManager handlers
 * receive.
 */
public interface PanelStore {
    Q_2 getVisibleState();

    void addEvent(StateLockRegistry.StateLock stateLock);

    void removeEvent(StateLockRegistry.StateLock stateLock);

    void setMessage(String str);
}
