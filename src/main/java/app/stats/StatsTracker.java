package app.stats;

/**
 * What a screen does while it is in view (AdvertFragment calls these as its fragment is shown,
 * hidden or stopped): started on show when it is active, stopped on hide or stop. A list's
 * StickyCallbacks is one, attaching its click listeners while shown.
 */
public abstract class StatsTracker {
    public abstract void start();

    public abstract void stop();

    public abstract boolean isActive();

    public final void onShown() {
        if (isActive()) {
            start();
        }
    }

    public final void onHidden() {
        stop();
    }

    public final void onStopped() {
        stop();
    }
}
