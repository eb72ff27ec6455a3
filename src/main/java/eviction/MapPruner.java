/*
 * Removes a set of keys from a caller-supplied map and notifies a listener only when the map
 * changed. A call whose keys are all absent triggers no callback.
 */
package eviction;

import java.util.Map;
import java.util.Set;

public class MapPruner {
    public final Map fileOpenExceptions;
    public final ChangeListener listener;

    public MapPruner(Map fileOpenExceptions, ChangeListener listener) {
        this.fileOpenExceptions = fileOpenExceptions;
        this.listener = listener;
    }

    public void removeKeys(Set keys) {
        boolean removed = false;

        for (Object key : keys) {
            // Map.remove returns null for an absent key and also for a key mapped to null, so
            // removing such an entry does not count as a change.
            if (fileOpenExceptions.remove(key) != null) {
                removed = true;
            }
        }

        // The listener fires at most once per call, however many keys were removed.
        if (removed) {
            listener.onChange();
        }
    }
}
