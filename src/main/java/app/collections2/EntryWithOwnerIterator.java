/*
 * Trie node cursor that yields each key/value pair as a MutableEntry tied to the owning
 * EntryMapIterator, so setValue on the entry writes through.
 */
package app.collections2;

import java.util.Map;
import util.Assertions;

public final class EntryWithOwnerIterator extends TrieNodeCursor {
    public final EntryMapIterator owner;

    @Override
    public Map.Entry next() {
        Assertions.assertTrue(this.hasNextItem());
        this.setIndex(this.getIndex() + 2);
        return new MutableEntry(this.owner, this.getBuffer()[this.getIndex() - 2], this.getBuffer()[this.getIndex() - 1]);
    }

    public EntryWithOwnerIterator(EntryMapIterator owner) {
        this.owner = owner;
    }
}
