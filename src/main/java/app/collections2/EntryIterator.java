/*
 * Trie node cursor that returns each key/value pair as a new BaseEntry, reading the key and the
 * value from the two slots it has just stepped past.
 */
package app.collections2;

import java.util.Map;
import util.Assertions;

public final class EntryIterator extends TrieNodeCursor {

    @Override
    public Map.Entry next() {
        Assertions.assertTrue(this.hasNextItem());
        this.setIndex(this.getIndex() + 2);
        return new BaseEntry(this.getBuffer()[this.getIndex() - 2], this.getBuffer()[this.getIndex() - 1]);
    }
}
