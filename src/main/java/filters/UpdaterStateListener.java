/*
 * Maps updater state events onto the start and stop calls of an Updatable.
 */
package filters;

import app.updater.StateListener;

import app.updater.UpdaterEvent;

/**
 * Starts/stops the updatable as the updater changes state.
 */
public class UpdaterStateListener implements StateListener {
    public final Updatable updatable;

    public UpdaterStateListener(Updatable updatable) {
        this.updatable = updatable;
    }

    @Override
    public void onStateChanged(UpdaterEvent event) {
        // Clear and pause both call stop, and start and resume both call start. Any other event
        // leaves the updatable untouched, and a repeated event calls start or stop again each
        // time.
        switch (event) {
            case UPDATER_CLEAR:
            case UPDATER_PAUSED:
                updatable.stop();
                break;
            case UPDATER_STARTED:
            case UPDATER_RESUMED:
                updatable.start();
                break;
            default:
                break;
        }
    }
}
