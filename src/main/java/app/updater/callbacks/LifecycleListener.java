/*
 * Callback pair for becoming active and inactive, driven by StateDispatcher.
 */
package app.updater.callbacks;

public interface LifecycleListener {
    void onInactive();

    void onActive();
}
