package app.stats;

/**
 * Tracks the time a screen is in view: started when its fragment is shown, stopped when it is
 * hidden or stopped (AdvertFragment calls these).
 */
public abstract class StatsTracker {
    public abstract void start();

    public abstract void stop();

    public abstract boolean isActive();

    public final void onShown() {
        if (!isActive()) {
            start();
        }
    }

    public final void onHidden() {
        if (isActive()) {
            stop();
        }
    }

    public final void onStopped() {
        onHidden();
    }
}
