/*
 * Repeatedly posts a RetryTask through the object returned by RemoteMediaClient.P, once every
 * intervalMs, and each run passes the listener set to RemoteMediaClient.Z. start and stop control
 * the schedule. The static accessors let RetryTask read the interval and the listeners.
 */
package app.cast.media;

import java.util.HashSet;
import java.util.Set;

public final class PositionTicker {
    public final RemoteMediaClient controller;
    public final Set listeners;
    public final Runnable tickTask;
    public final long intervalMs;
    public boolean running;

    public PositionTicker(RemoteMediaClient controller, long intervalMs) {
        this.controller = controller;
        // A HashSet, so adding the same listener twice keeps a single entry.
        listeners = new HashSet<>();
        this.intervalMs = intervalMs;
        tickTask = new RetryTask(this, controller);
    }

    public static long intervalOf(PositionTicker ticker) {
        return ticker.intervalMs;
    }

    public static Set listenersOf(PositionTicker ticker) {
        return ticker.listeners;
    }

    public final long getIntervalMs() {
        return intervalMs;
    }

    public final void addListener(RemoteMediaClient.e_2 listener) {
        listeners.add(listener);
    }

    public final void removeListener(RemoteMediaClient.e_2 listener) {
        listeners.remove(listener);
    }

    public final void start() {
        // Removing any pending task before posting keeps at most one tick queued, so calling start
        // twice does not double the rate.
        RemoteMediaClient.P(controller).removeCallbacks(tickTask);
        running = true;

        RemoteMediaClient.P(controller).postDelayed(tickTask, intervalMs);
    }

    public final void stop() {
        RemoteMediaClient.P(controller).removeCallbacks(tickTask);
        running = false;
    }

    public final boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public final boolean isRunning() {
        return running;
    }
}
