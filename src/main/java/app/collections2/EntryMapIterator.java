/*
 * Mutable entry iterator over a PersistentHashMap that hands iteration, value updates and removal
 * to a MapEntryIterator. It builds a path of eight EntryWithOwnerIterator cursors, one per trie
 * level. Each cursor points back to this object, so entries it yields can call setEntryValue.
 */
package app.collections2;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class EntryMapIterator implements Iterator, KMutableIterator {

    public final MapEntryIterator delegate;

    public EntryMapIterator(PersistentHashMap map) {
        TrieNodeCursor[] path = new TrieNodeCursor[8];
        int index = 0;

        for (int i = 8; index < i; ++index) {
            // Each cursor keeps this iterator as its owner, so MutableEntry.setValue on any
            // yielded entry routes back here.
            path[index] = new EntryWithOwnerIterator(this);
        }

        this.delegate = new MapEntryIterator(map, path);
    }

    @Override
    public Map.Entry next() {
        return (Map.Entry) this.delegate.next();
    }

    public final void setEntryValue(Object key, Object value) {
        this.delegate.setValue(key, value);
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }
}
