/*
 * Keeps at most one tracker. Creating a tracker for any holder clears and stops the current one
 * and replaces it, so only the most recently created context stays alive. clear() stops the
 * current tracker without clearing it.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.ContextTracker;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;

import java.util.Set;

public abstract class SingleContextGroup implements TrackerRegistry {

    public ContextTracker currentContext;

    @Override
    public final void loadTrackers(Set target) {
        // Adds nothing when no tracker exists.
        if (this.currentContext != null) {
            target.add(this.currentContext);
        }
    }

    @Override
    public ContextTracker findTracker(Object key) {
        return findContext((ContextHolder) key);
    }

    @Override
    public ContextTracker createTracker(Object key, CountBounds bounds) {
        return replaceContext((ContextHolder) key, bounds);
    }

    @Override
    public final void clear() {
        // Unlike replaceContext, this stops the tracker without calling its clear first.
        if (this.currentContext == null) return;
        this.currentContext.stop();
        this.currentContext = null;
    }

    public abstract ContextTracker createContext(ContextHolder holder, CountBounds bounds);

    /**
     * Returns null whenever the current tracker does not contain the holder, which leads to
     * createTracker replacing it.
     */
    public final ContextTracker findContext(ContextHolder holder) {
        if (this.currentContext == null) return null;
        if (this.currentContext.contains(holder)) {
            return this.currentContext;
        }
        return null;
    }

    public final ContextTracker replaceContext(final ContextHolder holder, CountBounds bounds) {
        if (this.currentContext != null) {
            this.currentContext.clear();
            this.currentContext.stop();
            // After the old tracker is stopped, a garbage collection is requested before the new
            // one is built.
            System.gc();
        }
        this.currentContext = createContext(holder, bounds);
        return this.currentContext;
    }

}
