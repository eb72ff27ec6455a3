/*
 * The four lifecycle events that Updater reports to its StateListener. getAll returns a new array
 * of them in declaration order.
 */
package app.updater;

public enum UpdaterEvent {
    UPDATER_STARTED,
    UPDATER_PAUSED,
    UPDATER_RESUMED,
    UPDATER_CLEAR;

    private UpdaterEvent() {
    }

    public static UpdaterEvent[] getAll() {
        return new UpdaterEvent[]{UPDATER_STARTED, UPDATER_PAUSED, UPDATER_RESUMED, UPDATER_CLEAR};
    }
}
