package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.ContextTracker;
import app.lifecycle3.CountBounds;
import lifecyclelog.LifecycleLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Base tracker that passes data, errors, refreshes and restarts to its attached ContextHolders.
 */
public abstract class AbstractContext implements ContextTracker {

    /**
     * Base tracker whose holders are held weakly. Holders dropped by the garbage collector leave
     * without calling removeContext.
     */
    public final LifecycleLogger.Provider lifecycleTracker = LifecycleLogger.Provider.INSTANCE;
    /**
     * Used as a weak set, with null values. Each holder appears at most once.
     */
    public final Map<ContextHolder, Object> contextHolders = new WeakHashMap<>();
    /**
     * Only used to log RESUME rather than CREATE when the tracker becomes non-empty again.
     */
    public boolean started;

    @Override
    public void setBounds(CountBounds bounds) {
        // do nothing
    }

    @Override
    public void track(Object key) {
        addContext((ContextHolder) key);
    }

    @Override
    public final void clear() {
        // open for modification to keep iterator clean
        final Set<ContextHolder> keys = new HashSet<>(contextHolders.keySet());

        for (ContextHolder contextHolder : keys) {
            // remove it to count empty correctly
            removeContext(contextHolder);
            // Each holder is removed first, so that onContextDestroyed sees it already detached
            // and onContextRemoved reports empty on the last one.
            contextHolder.onContextDestroyed();
        }
    }

    @Override
    public void untrack(Object key) {
        removeContext((ContextHolder) key);
    }

    public abstract Object getData();

    public abstract boolean isError();

    public abstract boolean isLoaded();

    public final void addContext(ContextHolder contextHolder) {
        // Emptiness is read before the put, so first is true only for the holder that fills an
        // empty tracker.
        boolean empty = this.contextHolders.isEmpty();
        this.contextHolders.put(contextHolder, null);
        onContextAdded(contextHolder, empty);
        // A new holder gets the current state right away. An error takes precedence over loaded
        // data, and if neither applies nothing is delivered.
        if (isError()) {
            contextHolder.onNetworkError(getErrorState());
        } else if (isLoadedFor(contextHolder)) {
            contextHolder.onLoadFinished(getDataFor(contextHolder));
        }
        if (empty) {
            lifecycleTracker.get().log(toString(), started ? LifecycleLogger.Event.RESUME : LifecycleLogger.Event.CREATE);
            started = true;
        }
    }

    /**
     * @param first is this first context attached to this ContextTracker
     */
    public abstract void onContextAdded(final ContextHolder contextHolder, boolean first);

    /**
     * Publishes the current data to all attached holders.
     */
    public final void reloadData() {
        publishData(getData());
    }

    public final void publishData(Object data) {
        publishDataTo(data, null);
    }

    /**
     * @param filter a filter to allow holder not receiving data
     */
    public final void publishDataTo(Object data, ContextFilter filter) {

        // open for modification to keep iterator clean
        final Set<ContextHolder> keys = new HashSet<>(contextHolders.keySet());

        for (ContextHolder contextHolder : keys) {
            // A null filter delivers to every holder.
            if(filter != null && !filter.matches(contextHolder)) {
                continue;
            }

            contextHolder.onLoadFinished(data);
        }
    }

    /**
     * Get data for this holder.
     */
    public Object getDataFor(ContextHolder c) {
        return getData();
    }

    /**
     * Return true if the Data for given holder are really loaded already.
     *
     * True means onLoadFinished(data) will be called. False does nothing with this holder.
     */
    public boolean isLoadedFor(ContextHolder c) {
        return isLoaded();
    }

    /**
     * Holders may detach while being notified, so iteration runs over a copy.
     */
    public final void notifyNetworkError(boolean isNetworkError) {
        // open for modification to keep iterator clean
        Iterator<ContextHolder> iterator = new HashSet<>(contextHolders.keySet()).iterator();
        while(iterator.hasNext()) {
            ContextHolder next = iterator.next();
            next.onNetworkError(isNetworkError);
        }
    }

    public final void notifyRefresh() {
        Iterator<ContextHolder> iterator = new HashSet<>(contextHolders.keySet()).iterator();
        while(iterator.hasNext()) {
            ContextHolder next = iterator.next();
            next.onRefresh();
        }
    }

    public final void notifyRestart() {
        Iterator<ContextHolder> iterator = new HashSet<>(contextHolders.keySet()).iterator();
        while(iterator.hasNext()) {
            ContextHolder next = iterator.next();
            next.onRestart();
        }
    }

    public abstract boolean getErrorState();

    /**
     * Release resources here.
     */
    public abstract void releaseResources();

    /**
     * Removing an absent holder still fires onContextRemoved and may log PAUSE again.
     */
    public final void removeContext(ContextHolder contextHolder) {
        this.contextHolders.remove(contextHolder);
        boolean empty = contextHolders.isEmpty();
        onContextRemoved(contextHolder, empty);
        if (empty) {
            lifecycleTracker.get().log(toString(), LifecycleLogger.Event.PAUSE);
        }
    }

    @Override
    public final void stop() {
        // Stop releases resources but does not detach holders. Callers clear() first when they
        // need that.
        lifecycleTracker.get().log(toString(), LifecycleLogger.Event.STOP);
        releaseResources();
    }

    /**
     * @param empty true if this was the last context
     */
    public abstract void onContextRemoved(ContextHolder contextHolder, boolean empty);

    @Override
    public String toString() {
        return "AbstractContextImpl{" +
                "contextHolders=" + contextHolders +
                '}';
    }

    public interface ContextFilter {

        boolean matches(Object holder);
    }
}
