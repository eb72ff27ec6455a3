/*
 * Creates the tasks that PlaybackControllerImpl switches between: by position for primary and
 * secondary, and by name and position for the named one.
 */
package app.playback3;

import app.loading.ManagedTask;

/**
 * Creates {@link ManagedTask}.
 */
public interface PlayerFactory {

    ManagedTask createPrimaryPlayer(int position);

    ManagedTask createPlayerByName(String tabName, int position);

    ManagedTask createSecondaryPlayer(int position);

}
