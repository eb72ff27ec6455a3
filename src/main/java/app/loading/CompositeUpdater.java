/*
 * Runs the child Controllers from the CollectionSource as one unit and reports to its own
 * LoadListener only once no child is still pending. startChildren gives each child a fresh
 * listener, keeps it in childCallbacks until that child reports, then starts all children; when
 * the map drains, load runs again. pause, start and stop set flags that isRunning, load and start
 * read, and stop is final: a later start throws.
 */
package app.loading;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups child controllers that must complete their load at the same time (they load their data together).
 */
public class CompositeUpdater implements Controller {

    /**
     * Pending children, keyed by the listener given to each; the anonymous listeners do not
     * override equals, so keys compare by identity.
     */
    public final Map<LoadListener, Controller> childCallbacks;
    public final CollectionSource provider;
    public final DataSource dataSource;
    public boolean paused;
    public LoadListener callback;
    public boolean hasNetworkError;
    public boolean resumePending;
    public boolean stopped;

    public CompositeUpdater(CollectionSource provider, DataSource dataSource) {
        this.provider = provider;
        this.dataSource = dataSource;
        this.childCallbacks = new HashMap<>();
    }

    @Override
    public boolean isRunning() {
        return !hasNetworkError && !stopped && !paused && dataSource.getData() != null;
    }

    @Override
    public void setListener(LoadListener callback) {
        this.callback = callback;
    }

    public final LoadListener createChildCallback() {
        return new LoadListener() {

            @Override
            public void onLoadFinished(Object data) {
                hasNetworkError = false;

                // Only the call that removes the last pending entry triggers load; a listener
                // finishing while others remain does nothing.
                if (childCallbacks.remove(this) != null && childCallbacks.isEmpty()) {
                    load();
                } else if (childCallbacks.isEmpty() && isRunning()) {
                    // Reached when this listener was already removed and nothing is pending: if
                    // the updater is running, current data goes straight to the outer callback.
                    callback.onLoadFinished(dataSource.getData());
                }
            }

            @Override
            public void onNetworkError(boolean asForeground) {
                hasNetworkError = true;
                resumePending = asForeground;
                if (callback != null) {
                    callback.onNetworkError(asForeground);
                }
            }

            @Override
            public void onRefresh() {
                if (callback != null) {
                    callback.onRefresh();
                }
            }

            @Override
            public void onRestart() {
                if (callback != null) {
                    callback.onRestart();
                }
            }
        };
    }

    public final void load() {
        if (paused) {
            return;
        }
        Collection<Controller> children = provider.getItems();
        // With no children there is nothing to wait for, so the current data, possibly null, is
        // reported at once when a callback is set.
        if (children == null || children.isEmpty()) {
            LoadListener refresh = callback;
            if (refresh != null) {
                refresh.onLoadFinished(dataSource.getData());
            }
        } else {
            startChildren(children);
        }
    }

    public final void startChildren(Collection<Controller> childUpdaters) {
        for (Controller childUpdater : childUpdaters) {
            LoadListener childCallback = createChildCallback();
            // Every listener is registered before any child starts, so a child that reports during
            // start already finds its entry.
            childCallbacks.put(childCallback, childUpdater);
            childUpdater.setListener(childCallback);
        }

        for (Controller childUpdater : childUpdaters) {
            childUpdater.start();
        }

        // Iterates a copy because onLoadFinished removes entries; children already running count
        // as finished at once, with null data.
        for (Map.Entry<LoadListener, Controller> childEntry : new HashMap<>(childCallbacks).entrySet()) {
            if (childEntry.getValue().isRunning()) {
                childEntry.getKey().onLoadFinished(null);
            }
        }
    }

    @Override
    public void pause() {
        paused = true;
        provider.pause();
    }

    @Override
    public void start() {
        if (stopped) {
            throw new IllegalStateException("Can't start again when updater was stopped");
        }

        boolean wasPaused = paused;
        paused = false;

        if (!childCallbacks.isEmpty()) {
            // After a pause the still-pending children get fresh listeners and are started again;
            // without a prior pause they are left alone.
            if (wasPaused) {
                List<Controller> updaters = new ArrayList<>(childCallbacks.values());
                childCallbacks.clear();
                startChildren(updaters);
            }
        } else {
            // With no pending children, existing data is reported directly and only missing data
            // triggers a load.
            Object data = dataSource.getData();
            if (data == null) {
                load();
            } else {
                callback.onLoadFinished(data);
            }
        }
    }

    @Override
    public void stop() {
        stopped = true;
        provider.stop();
        callback = null;
    }
}
