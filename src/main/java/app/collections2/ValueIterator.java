/*
 * Trie node cursor that steps over one key/value pair per call and returns only the value.
 */
package app.collections2;

import util.Assertions;

public final class ValueIterator extends TrieNodeCursor {

    @Override
    public Object next() {
        Assertions.assertTrue(this.hasNextItem());
        this.setIndex(this.getIndex() + 2);
        return this.getBuffer()[this.getIndex() - 1];
    }
}
