/*
 * Sends ContextHolder enter and exit events to per-key trackers kept in a TrackerRegistry, and
 * creates and starts a tracker the first time a holder has none. Bounds set here are stored for
 * future trackers and pushed to every tracker that already exists.
 */
package app.lifecycle3;

import eu.ralravik.javalib.data.context.ContextHolder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ContextHandler implements ContextController {
    public CountBounds bounds;
    public final Class contextClass;
    public final TrackerRegistry registry;

    public ContextHandler(Class declaredClass, TrackerRegistry registry) {
        this.contextClass = declaredClass;
        this.registry = registry;
    }

    @Override
    public void setBounds(CountBounds bounds) {
        this.bounds = bounds;
        Set set = new HashSet();
        this.registry.loadTrackers(set);
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ((ContextTracker) it.next()).setBounds(bounds);
        }
    }

    @Override
    public void enter(ContextHolder holder) {
        ContextTracker tracker = this.registry.findTracker(holder);
        if (tracker == null) {
            // First holder for this key: create a tracker and start it
            tracker = this.registry.createTracker(holder, this.bounds);
            tracker.track(holder);
            tracker.start();
        } else {
            tracker.track(holder);
        }
    }

    @Override
    public boolean isFor(ContextHolder holder) {
        // Class.isInstance returns false for a null holder, and instances of subclasses of the
        // declared class also match.
        return this.contextClass.isInstance(holder);
    }

    @Override
    public void clear() {
        this.registry.clear();
    }

    @Override
    public void exit(ContextHolder holder) {
        // A holder with no tracker is ignored rather than treated as an error.
        ContextTracker tracker = this.registry.findTracker(holder);
        if (tracker != null) {
            tracker.untrack(holder);
        }
    }
}
