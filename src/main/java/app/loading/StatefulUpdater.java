/*
 * Drives one loader through NEW, STARTED, PAUSED and STOPPED, calling host hooks on each move and
 * passing the state to children through dispatchTo. In-flight loads are kept as "type|id" keys in
 * activeKeys; a key on this node or an ancestor, or any child reporting hasFailed, makes hasFailed
 * true, which blocks result, restart and refresh delivery and is required for network-error
 * delivery. Results refused outside STARTED are parked in pendingData and delivered on resume when
 * nothing has failed.
 */
package app.loading;

import app.request.TaskHandle;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tracks the lifecycle state of a loader, delegates work to its host and propagates state changes to child updaters.
 * Only the thread that created the instance may access it.
 */
public final class StatefulUpdater implements LoadTask {

    public final DataCallbacks host;
    /**
     * Copy-on-write, so notification loops walk a snapshot and a listener added or removed
     * mid-loop does not disturb the current pass.
     */
    public final CopyOnWriteArraySet<LoadListener> callbacks;
    public volatile LoaderState state;
    public final Thread thread;
    /**
     * Keys built by keyOf for loads started but not yet finished; a non-empty set makes hasFailed
     * true.
     */
    public final Set<String> activeKeys = new HashSet<>();
    public boolean cancelled;
    public final Set<LoadTask> children = new HashSet<>();
    public LoadTask parent;
    /**
     * Last result refused outside STARTED; cleared whenever results, restarts, refreshes or
     * network errors are delivered.
     */
    public Object pendingData;
    /**
     * asForeground flag of the latest startLoad, replayed by resumeInternal and returned by
     * wasNetworkErrorInForeground.
     */
    public boolean lastNetworkError;
    /**
     * Listener installed through setListener; swapped by the next setListener and dropped by stop.
     */
    public LoadListener primaryCallback;

    public StatefulUpdater(DataCallbacks host) {
        this.host = host;
        this.callbacks = new CopyOnWriteArraySet<>();
        this.state = LoaderState.NEW;
        this.thread = Thread.currentThread();
    }

    @Override
    public void addChild(LoadTask updater) {
        // A child bound to another parent is rejected; re-adding an existing child returns before
        // setParent, so it changes nothing.
        if (updater.getParent() != null && updater.getParent() != this) {
            throw new IllegalStateException("Updater '" + updater + "' already has parent '" + updater.getParent() + "'!");
        }
        if (!children.add(updater)) {
            return;
        }
        updater.setParent(this);
    }

    @Override
    public boolean hasActiveLoads() {
        return !activeKeys.isEmpty();
    }

    public final void checkThread() {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Only thread that created updater can access it!");
        }
    }

    public final String keyOf(TaskHandle handle) {
        // A handle of type "feed" and id 7 gives "feed|7", so handles with equal type and id share
        // one slot in activeKeys.
        return handle.getType() + "|" + handle.getId();
    }

    @Override
    public boolean deliverResult(Object data) {
        checkThread();
        // An active load or failed relative refuses the result outright, without parking it in
        // pendingData.
        if (hasFailed()) {
            return false;
        }
        if (state != LoaderState.STARTED) {
            // kept to be delivered once the updater is resumed
            reportError("OnFinishedCallbacks can run only from STARTED state! CurrentState: " + state);
            pendingData = data;
            return false;
        }
        pendingData = null;
        for (LoadListener callback : callbacks) {
            callback.onLoadFinished(data);
        }
        return true;
    }

    @Override
    public boolean isNew() {
        return state == LoaderState.NEW;
    }

    public final boolean hasActiveAncestorLoads(LoadTask updater) {
        // Walks up from the given node; a null parent ends the walk with false, and only each
        // node's own active keys count.
        return updater != null && (updater.hasActiveLoads() || hasActiveAncestorLoads(updater.getParent()));
    }

    public final void reportError(String msg) {
        host.onErrorMessage(msg);
    }

    public void pauseInternal() {
        checkThread();
        // Validity of the move is left to LoaderState.checkTransition, which runs before the state
        // field changes.
        LoaderState.checkTransition(state, LoaderState.PAUSED);
        state = LoaderState.PAUSED;
        host.onStarted();
        // Children follow into PAUSED because dispatchTo calls pause on them while this node is
        // paused.
        dispatchAll();
    }

    public final void startInternal() {
        checkThread();
        LoaderState.checkTransition(state, LoaderState.STARTED);
        state = LoaderState.STARTED;
        host.onHidden();
    }

    public final void refreshChildren() {
        for (ManagedTask updater : children) {
            if (updater.isStarted()) {
                updater.restart();
            }
        }
    }

    public void resumeInternal() {
        checkThread();
        LoaderState.checkTransition(state, LoaderState.RESUMED);
        state = LoaderState.STARTED;

        // While a load is active or anything has failed, the host gets onFinished and listeners
        // get the remembered network-error flag instead of data.
        if (hasFailed()) {
            host.onFinished();
            notifyNetworkError(lastNetworkError);
        } else {
            if (pendingData != null) {
                // The message quotes at most 100 characters: a 250-character toString contributes
                // its first 100, a 40-character one all 40.
                String value = pendingData.toString();
                reportError("Updater data deliver late: " + value.substring(0, Math.min(100, value.length())));
                // State is already STARTED and hasFailed was just false, so this delivery reaches
                // the listeners.
                deliverResult(pendingData);
                pendingData = null;
            }
            host.onReload();
        }
        dispatchAll();
    }

    @Override
    public boolean isRunning() {
        if (state != LoaderState.STARTED || host.getData() == null) {
            // false for STOPPED,PAUSED
            return false;
        }
        // Every child must be running too, so one child that is not makes the whole subtree report
        // false.
        for (ManagedTask child : children) {
            if (!child.isRunning()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void startLoad(TaskHandle handle, boolean asForeground) {
        lastNetworkError = asForeground;
        String key = keyOf(handle);
        // A repeated key is not counted again; only the network-error notices to this node and its
        // parent go out.
        if (activeKeys.contains(key)) {
            notifyNetworkError(asForeground);
            if (parent != null) {
                parent.notifyNetworkError(asForeground);
            }
            return;
        }
        activeKeys.add(key);

        // The first load on a node calls onStarted on its host and on started relatives that have
        // no active loads of their own.
        if (isStarted()) {
            host.onStarted();
        }
        for (LoadTask child : children) {
            if (!child.hasActiveLoads() && child.isStarted()) {
                child.getHost().onStarted();
            }
        }

        if (parent != null && parent.isStarted() && !parent.hasActiveLoads()) {
            parent.getHost().onStarted();
        }
        // With the key now in activeKeys, hasFailed is true, so this notice passes its guard
        // unless the node is stopped.
        notifyNetworkError(asForeground);
        if (parent != null) {
            parent.notifyNetworkError(asForeground);
        }
    }

    @Override
    public void finishLoad(TaskHandle handle) {
        String key = keyOf(handle);
        // Hooks fire only when this removal empties the set: with "a|1" and "b|2" active,
        // finishing a|1 does nothing and finishing b|2 then calls onReload; unknown keys are
        // ignored.
        if (activeKeys.remove(key) && activeKeys.isEmpty()) {
            if (isStarted()) {
                host.onReload();
            }
            for (LoadTask child : children) {
                if (!child.hasActiveLoads() && child.isStarted()) {
                    child.getHost().onReload();
                }
            }
            if (parent != null && parent.isStarted() && !parent.hasActiveLoads()) {
                parent.getHost().onReload();
            }
        }
    }

    @Override
    public boolean hasFailed() {
        if (cancelled) {
            return true;
        }
        // Loads in flight here or on any ancestor count as failure, as does any child reporting
        // failure below.
        if (!activeKeys.isEmpty() || hasActiveAncestorLoads(parent)) {
            return true;
        }
        for (ManagedTask child : children) {
            if (child.hasFailed()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean tryStart() {
        checkThread();
        // Only a NEW updater starts; any later state returns false so dispatchStart can fall back
        // to resume.
        if (isNew()) {
            start();
            return true;
        }
        return false;
    }

    @Override
    public boolean restart2() {
        checkThread();
        // Refused during active loads or failure as well as outside STARTED.
        if (state != LoaderState.STARTED || hasFailed()) {
            reportError("OnRestartCallbacks can run only from STARTED state! CurrentState: " + state);
            return false;
        }
        pendingData = null;
        for (LoadListener callback : callbacks) {
            callback.onRestart();
        }
        return true;
    }

    @Override
    public void setParent(LoadTask updater) {
        this.parent = updater;
    }

    @Override
    public void setListener(LoadListener callback) {
        // Only the primary listener is swapped; listeners added through addListener stay
        // registered.
        if (primaryCallback != null) {
            removeListener(primaryCallback);
        }
        primaryCallback = callback;
        addListener(callback);
    }

    @Override
    public boolean isPaused() {
        return state == LoaderState.PAUSED;
    }

    @Override
    public boolean isStopped() {
        return state == LoaderState.STOPPED;
    }

    @Override
    public void removeChild(LoadTask updater) {
        updater.setParent(null);
        children.remove(updater);
    }

    @Override
    public LoadTask getParent() {
        return parent;
    }

    public final void dispatchStart(ManagedTask updater) {
        // NEW children start; the rest are asked to resume, which acts only on paused ones.
        if (!updater.tryStart()) {
            updater.resume();
        }
    }

    @Override
    public boolean resume() {
        checkThread();
        if (isPaused()) {
            resumeInternal();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public DataCallbacks getHost() {
        return host;
    }

    public final void dispatchAll() {
        for (Object child : children) {
            dispatchTo((ManagedTask) child);
        }
    }

    @Override
    public boolean cancel() {
        checkThread();
        // Returns whether this call did the stop; an already stopped updater is left as it is.
        if (!isStopped()) {
            stop();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isStarted() {
        return state == LoaderState.STARTED;
    }

    @Override
    public boolean refresh() {
        checkThread();
        if (state != LoaderState.STARTED || hasFailed()) {
            reportError("OnRefreshCallbacks can run only from STARTED state! CurrentState: " + state);
            return false;
        } else {
            pendingData = null;
            for (LoadListener callback : callbacks) {
                callback.onRefresh();
            }
            return true;
        }
    }

    @Override
    public void start() {
        // startInternal checks the creating thread and the move to STARTED before the host is
        // reset and children are started.
        startInternal();
        host.reset();
        dispatchAll();
    }

    @Override
    public void stop() {
        checkThread();
        LoaderState.checkTransition(state, LoaderState.STOPPED);
        state = LoaderState.STOPPED;

        // Listeners are cleared between host.onRefresh and host.onCancelled, and children are
        // cancelled last through dispatchTo.
        host.onRefresh();
        primaryCallback = null;
        callbacks.clear();
        host.onCancelled();
        dispatchAll();
    }

    @Override
    public boolean notifyNetworkError(boolean asForeground) {
        checkThread();
        // Needs hasFailed, meaning an active load or failed relative, and a state other than
        // STOPPED.
        if (!hasFailed() || isStopped()) {
            reportError("OnNetworkErrorCallbacks can run only from NETWORK_ERROR state! CurrentState: " + state);
            return false;
        }
        pendingData = null;
        for (LoadListener callback : callbacks) {
            callback.onNetworkError(asForeground);
        }
        return true;
    }

    @Override
    public void restart() {
        checkThread();
        if (state != LoaderState.STARTED) {
            reportError("Refresh can run only from STARTED state! CurrentState: " + state);
            return;
        }
        host.onShown();
        // Each started child restarts in turn, so the call spreads down the started part of the
        // tree.
        refreshChildren();
    }

    @Override
    public void dispatchTo(ManagedTask updater) {
        // A NEW node passes nothing on; children mirror only started, paused or stopped parents.
        if (isStarted()) {
            dispatchStart(updater);
        } else if (isPaused()) {
            updater.pause();
        } else if (isStopped()) {
            updater.cancel();
        }
    }

    @Override
    public boolean wasNetworkErrorInForeground() {
        return lastNetworkError;
    }

    @Override
    public void removeListener(LoadListener callback) {
        checkThread();
        callbacks.remove(callback);
    }

    @Override
    public void addListener(LoadListener callback) {
        checkThread();
        // The set ignores duplicates, but a caller still gets current data at once when STARTED,
        // even if already registered.
        callbacks.add(callback);
        Object data = host.getData();
        if (state == LoaderState.STARTED && data != null) {
            callback.onLoadFinished(data);
        }
    }

    @Override
    public boolean pause() {
        checkThread();
        if (isStarted()) {
            pauseInternal();
            return true;
        } else {
            return false;
        }
    }
}
