/*
 * Walks a hash trie depth-first using a caller-supplied stack of node cursors, one per level, and
 * returns whatever each cursor yields (keys, values or entries). currentIndex marks the level
 * whose cursor holds the next item. advance repositions it after every next call and clears
 * hasMore once all levels are spent. findNextIndex descends into child nodes, resetting the deeper
 * cursor on each child's buffer.
 */
package app.collections2;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class TrieIterator implements Iterator, KMappedMarker {

    public boolean hasMore;

    public final TrieNodeCursor[] pathNodes;
    public int currentIndex;

    public final void ensureHasNext() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
    }

    public final Object currentValue() {
        this.ensureHasNext();
        return this.pathNodes[this.currentIndex].current();
    }

    public final void advance() {
        if (this.pathNodes[this.currentIndex].hasNextItem()) {
            return;
        }

        int nextCursorIndex = this.currentIndex;

        // walk back up the path until a level with a remaining item is found
        int next;
        while (-1 < nextCursorIndex) {
            next = this.findNextIndex(nextCursorIndex);
            // This level's subtree produced no item but more child nodes remain, so step past the
            // empty child and search again.
            if(next == -1 && this.pathNodes[nextCursorIndex].hasNextNode()) {
                this.pathNodes[nextCursorIndex].moveToNextNode();
                next = this.findNextIndex(nextCursorIndex);
            }

            if (next != -1) {
                this.currentIndex = next;
                return;
            }

            if (nextCursorIndex > 0) {
                // The parent's current child is exhausted, so move the parent past it before
                // climbing.
                this.pathNodes[nextCursorIndex - 1].moveToNextNode();
            }

            // Spent levels are pointed at the empty node's buffer, so they report nothing until a
            // parent descends into them again.
            this.pathNodes[nextCursorIndex].reset(TrieNode.Companion.getEmpty().getBuffer(), 0);
            --nextCursorIndex;
        }

        this.hasMore = false;
    }

    public final TrieNodeCursor[] getPath() {
        return this.pathNodes;
    }

    public final int findNextIndex(int path) {
        if(this.pathNodes[path].hasNextItem()) {
            return path;
        } else if(this.pathNodes[path].hasNextNode()) {
            TrieNode newNode = this.pathNodes[path].currentNode();
            // Below level 6 the child cursor covers the whole buffer; elsewhere it covers only
            // entryCount() * 2 slots, the key/value pairs.
            if(path == 6) {
                this.pathNodes[path + 1].reset(newNode.getBuffer(), newNode.getBuffer().length);
            } else {
                this.pathNodes[path + 1].reset(newNode.getBuffer(), newNode.entryCount() * 2);
            }

            return this.findNextIndex(path + 1);
        } else {
            return -1;
        }
    }

    public final void setIndex(int value) {
        this.currentIndex = value;
    }

    public TrieIterator(TrieNode root, TrieNodeCursor[] stack) {
        this.pathNodes = stack;
        this.hasMore = true;
        // The root cursor covers one key and one value slot per entry. advance then finds the
        // first level with an item, or sets hasMore false for an empty trie.
        this.pathNodes[0].reset(root.getBuffer(), root.entryCount() * 2);
        this.currentIndex = 0;
        this.advance();
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        this.ensureHasNext();
        Object result = this.pathNodes[this.currentIndex].next();
        this.advance();
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
