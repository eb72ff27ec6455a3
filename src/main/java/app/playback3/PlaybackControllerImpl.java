/*
 * Switches among three tasks from a PlayerFactory: a primary and a secondary one, each keyed by
 * position, and a named one. Each select method reuses or creates its task and makes it current.
 * It then calls switchTo with the previous task, which pauses that task, starts or resumes the new
 * one, and reattaches the listeners. Primary and secondary tasks are cancelled and replaced when a
 * different position is requested. pause and stop act on every task that has been created.
 */
package app.playback3;

import app.loading.LoadListener;
import app.loading.ManagedTask;

public class PlaybackControllerImpl implements PlaybackController {
    public final PlayerFactory factory;
    public final LoadListener namedCallback;
    public final LoadListener secondaryCallback;
    public final LoadListener primaryCallback;

    public ManagedTask secondaryPlayer;
    /**
     * Position the secondary task was created with. A request for a different position replaces
     * the task.
     */
    public int secondaryReqPosition;

    public ManagedTask primaryPlayer;
    public int primaryPlayerReqPosition;

    public ManagedTask namedPlayer;

    /**
     * Most recently selected task. It stays null until the first select call, which keeps isActive
     * false.
     */
    public ManagedTask current;

    public PlaybackControllerImpl(PlayerFactory factory, LoadListener namedCallback, LoadListener secondaryCallback, LoadListener primaryCallback) {
        this.factory = factory;
        this.namedCallback = namedCallback;
        this.secondaryCallback = secondaryCallback;
        this.primaryCallback = primaryCallback;
    }

    @Override
    public boolean isActive() {
        if (current == null) return false;
        return current.isRunning();
    }

    @Override
    public void selectPrimary(int value) {
        // Captured before current changes, so switchTo can tell whether the selection moved.
        ManagedTask previous = current;
        int newValue = value;

        // For example, after selectPrimary(3), calling it again with 3 reuses the task. Calling it
        // with 5 cancels the task and creates a new one at 5.
        if (primaryPlayer == null || primaryPlayerReqPosition != newValue) {
            if (primaryPlayer != null) {
                primaryPlayer.cancel();
            }

            primaryPlayerReqPosition = newValue;
            primaryPlayer = factory.createPrimaryPlayer(primaryPlayerReqPosition);
        }

        this.current = primaryPlayer;

        this.switchTo(previous);
    }

    @Override
    public void selectNamed(String name, int position) {
        ManagedTask previous = current;
        // Once this task exists, later calls ignore the name and position.
        if (namedPlayer == null) {
            namedPlayer = factory.createPlayerByName(name, position);
        }
        current = namedPlayer;
        this.switchTo(previous);
    }

    @Override
    public void selectSecondary(int position) {
        ManagedTask previous = current;
        if (secondaryPlayer == null || secondaryReqPosition != position) {
            if (secondaryPlayer != null) {
                secondaryPlayer.cancel();
            }

            secondaryReqPosition = position;
            secondaryPlayer = factory.createSecondaryPlayer(position);
        }

        current = secondaryPlayer;
        switchTo(previous);

    }

    /**
     * Adds the callback of each task that is not null, so every created task gets a listener on
     * each switch, not only current.
     */
    public final void applyCallbacks() {
        if (this.secondaryPlayer != null) {
            this.secondaryPlayer.addListener(this.secondaryCallback);
        }
        if (this.primaryPlayer != null) {
            this.primaryPlayer.addListener(this.primaryCallback);
        }
        if (this.namedPlayer != null) {
            this.namedPlayer.addListener(this.namedCallback);
        }
    }

    public final void switchTo(ManagedTask previous) {
        if (previous != this.current) {
            if (previous != null) {
                previous.pause();
            }
            // When tryStart reports false, the task is resumed instead.
            if (!this.current.tryStart()) {
                this.current.resume();
            }
            applyCallbacks();
        } else {
            // The same task was selected again, so it is only resumed.
            this.current.resume();
            applyCallbacks();
        }
    }

    @Override
    public void pause() {
        if (namedPlayer != null) {
            namedPlayer.pause();
        }
        if (secondaryPlayer != null) {
            secondaryPlayer.pause();
        }
        if (primaryPlayer != null) {
            primaryPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (namedPlayer != null) {
            namedPlayer.cancel();
        }

        if (primaryPlayer != null) {
            primaryPlayer.cancel();
        }
        if (secondaryPlayer != null) {
            secondaryPlayer.cancel();
        }
    }
}
