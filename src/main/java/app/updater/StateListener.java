/*
 * Callback that receives each UpdaterEvent reported by Updater.
 */
package app.updater;

public interface StateListener {
    void onStateChanged(UpdaterEvent event);
}
