/*
 * Walks a key chain stored in a map, where each key maps to a PersistentLink whose next field
 * names the following key. Iteration begins at the key given to the constructor. It stops by
 * count, after map.size() keys, rather than by checking the link's end marker. Removal is
 * unsupported.
 */
package app.persistent;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public class PersistentIterator implements Iterator, KMappedMarker {
    public final Map map;
    /**
     * Counts the keys returned so far; hasNext compares it with the current map size.
     */
    public int index;
    public Object nextKey;

    public PersistentIterator(Object nextKey, Map map) {
        this.nextKey = nextKey;
        this.map = map;
    }

    private final void ensureHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public boolean hasNext() {
        // With a three-entry map, three calls to next succeed and a fourth throws
        // NoSuchElementException through ensureHasNext.
        return index < map.size();
    }

    @Override
    public Object next() {
        ensureHasNext();
        Object key = this.nextKey;
        index = index + 1;
        // The index is advanced before this lookup, so a failed lookup still uses up one step of
        // the count.
        PersistentLink link = (PersistentLink) map.get(key);
        if (link == null) {
            // A key that cannot be found in the map is reported as
            // ConcurrentModificationException, as the message says, rather than as a missing
            // element.
            throw new ConcurrentModificationException("Hash code of an element (" + key + ") has changed after it was added to the persistent set.");
        }
        this.nextKey = link.getNext();
        return key;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
