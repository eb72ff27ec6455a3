/*
 * StateListener that ignores every event. UpdaterBuilder uses it when no listener is set.
 */
package app.updater;

public class NoOpStateListener implements StateListener {

    @Override
    public void onStateChanged(UpdaterEvent event) {
        // do nothing
    }
}
