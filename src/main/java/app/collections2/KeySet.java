/*
 * Mutable key set view backed by a PersistentHashMap. Size, clear, contains and remove all go to
 * the map, iteration uses a KeySetIterator, and add is refused.
 */
package app.collections2;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableSet;

public final class KeySet extends kotlin.collections.j_2 implements Set, KMutableSet {

    public final PersistentHashMap map;

    @Override
    public int a() {
        return this.map.size();
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public Iterator iterator() {
        return new KeySetIterator(this.map);
    }

    @Override
    public boolean remove(Object o) {
        // Checking first lets remove report whether the key was present, as Set.remove requires;
        // an absent key leaves the map untouched.
        if (this.map.containsKey(o)) {
            this.map.remove(o);
            return true;
        } else {
            return false;
        }
    }

    public KeySet(PersistentHashMap map) {
        this.map = map;
    }
}
