/*
 * Mutable collection view of a PersistentHashMap's values. Size, clear and contains call the map,
 * iteration uses a ValuesIterator, and add always throws UnsupportedOperationException.
 */
package app.collections2;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMutableCollection;

public final class ValueCollection extends kotlin.collections.g_2 implements Collection, KMutableCollection {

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
        // Membership is a search over the map's values, not a key lookup.
        return this.map.containsValue(element);
    }

    @Override
    public Iterator iterator() {
        return new ValuesIterator(this.map);
    }

    public ValueCollection(PersistentHashMap map) {
        this.map = map;
    }
}
