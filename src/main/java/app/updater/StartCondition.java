package app.updater;

import app.loading.ManagedTask;

/**
 * Custom definition when {@link Updater} should start
 */
public interface StartCondition {
    /**
     * Returning true means the task has just started, so Updater reports UPDATER_STARTED.
     */
    boolean canStart(ManagedTask task);
}
