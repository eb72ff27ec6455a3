package app.presenter.list;

import app.stats.StatsTracker;

/**
 * Attaches or detaches a list's click listeners: while its fragment is shown (as the fragment's
 * StatsTracker), and on refresh, whichever isAttachEnabled asks for.
 */
public abstract class StickyCallbacks extends StatsTracker {
    public abstract void detachListeners();

    public abstract void attachListeners();

    public abstract boolean isAttachEnabled();

    @Override
    public final void start() {
        attachListeners();
    }

    @Override
    public final void stop() {
        detachListeners();
    }

    @Override
    public final boolean isActive() {
        return isAttachEnabled();
    }

    public final void refresh() {
        if (isAttachEnabled()) {
            attachListeners();
        } else {
            detachListeners();
        }
    }
}
