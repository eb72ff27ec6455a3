/*
 * Key-based lookup and creation of trackers used by ContextHandler, plus copying all trackers into
 * a given set.
 */
package app.lifecycle3;

import java.util.Set;

public interface TrackerRegistry {
    void loadTrackers(Set target);

    ContextTracker findTracker(Object key);

    ContextTracker createTracker(Object key, CountBounds countBounds);

    void clear();
}
