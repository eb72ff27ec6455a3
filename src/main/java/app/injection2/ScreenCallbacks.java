package app.injection2;

/**
 * Callback contract for a screen; implementations receive ticks, active-state changes and resets.
 */
public interface ScreenCallbacks {

    void tick();

    /**
     * Set the active state.
     *
     * @param active the active state
     */
    void setActive(boolean active);

    void reset();
}
