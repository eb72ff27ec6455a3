/*
 * Translates updater state events into active or inactive callbacks on one listener.
 */
package app.updater.callbacks;

import app.updater.StateListener;
import app.updater.UpdaterEvent;

public class StateDispatcher implements StateListener {
    public final LifecycleListener listener;

    public StateDispatcher(LifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(UpdaterEvent event) {
        switch (event) {
            // Start and resume share the onActive call, so the listener cannot tell them apart.
            case UPDATER_STARTED:
            case UPDATER_RESUMED:
                listener.onActive();
                break;
            case UPDATER_PAUSED:
            case UPDATER_CLEAR:
                listener.onInactive();
                break;
            // Events outside these four are ignored, so the listener hears nothing for them.
            default:
                break;
        }
    }
}
