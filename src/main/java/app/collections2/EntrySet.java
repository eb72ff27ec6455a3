/*
 * Read-only set view of a PersistentMapBase's entries. Size and membership query the backing map,
 * and iteration walks its root node with an EntrySetIterator.
 */
package app.collections2;

import java.util.Iterator;
import java.util.Map;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
public final class EntrySet extends kotlin.collections.k_2 implements ImmutableSet {

    public final PersistentMapBase backing;

    @Override
    public int c() {
        return this.backing.size();
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        // A null lookup can mean a missing key or a key mapped to null. The null case is settled
        // by containsKey below, so an entry (k, null) matches only when k is present.
        Object value = this.backing.get(entry.getKey());
        if (value != null) {
            return value.equals(entry.getValue());
        }
        return entry.getValue() == null && this.backing.containsKey(entry.getKey());
    }

    @Override
    public Iterator iterator() {
        return new EntrySetIterator(this.backing.getNode());
    }

    public EntrySet(PersistentMapBase backing) {
        this.backing = backing;
    }
}
