/*
 * Insertion-ordered doubly linked list of immutable key/value nodes whose head, tail and count are
 * kept in step by addNode and remove. Lookups walk from the head using the stored key's equals.
 * Every iterator it creates is registered in a weak map, and remove notifies each one before
 * unlinking the node, so live iterators step past a removed node instead of following stale links.
 */
package app.cache5;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedHashCache<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Weak keys let iterators that callers drop leave this map with no unregister call; the
     * Boolean is only a placeholder.
     */
    public final WeakHashMap<NodeListener, Boolean> iterators = new WeakHashMap<NodeListener, Boolean>();
    public int size = 0;
    public Node head;
    public Node tail;

    public Map.Entry<K, V> getHead() {
        return head;
    }

    public Node findNode(Object key) {
        // Returns null on no match or an empty list; addNode allows duplicate keys, so a repeated
        // key resolves to its oldest node.
        Node node = head;
        while (node != null) {
            if (node.key.equals(key)) {
                break;
            } else {
                node = node.next;
            }
        }
        return node;
    }

    public ListIterator newIterator() {
        ListIterator listIterator = new ListIterator();
        iterators.put(listIterator, Boolean.FALSE);
        return listIterator;
    }

    public Map.Entry<K, V> getTail() {
        return tail;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Built from tail toward head, so the newest node comes first.
        BackwardIterator backwardIterator = new BackwardIterator(tail, head);
        iterators.put(backwardIterator, Boolean.FALSE);
        return backwardIterator;
    }

    /**
     * Appends without looking for an existing key; putIfAbsent does that check. On an empty list
     * the node becomes both head and tail.
     */
    public Node addNode(K key, V value) {
        Node node = new Node(key, value);
        ++this.size;
        if (tail == null) {
            this.tail = node;
            this.head = this.tail;
        } else {
            // link new node to previous one
            this.tail.next = node;
            node.prev = this.tail;
            this.tail = node;
        }
        return node;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinkedHashCache)) {
            return false;
        }
        LinkedHashCache linkedLists = (LinkedHashCache)o;
        if (this.size() != linkedLists.size()) {
            return false;
        }
        Iterator<Map.Entry<K,V>> i = this.iterator();
        Iterator e = linkedLists.iterator();
        while (i.hasNext() && e.hasNext()) {
            Map.Entry o1 = i.next();
            Object o2 = e.next();
            // Keeps going while a pair matches and returns false at the first mismatch;
            // Node.equals accepts only another Node.
            if (!(o1 == null ? o2 != null : !o1.equals(o2))) continue;
            return false;
        }
        return !(i.hasNext() || e.hasNext());
    }

    @Override
    public int hashCode() {
        int sum = 0;
        // Sums entry hashes, e.g. entries hashing to 3 and 5 give 8.
        for (Map.Entry entry : this) {
            sum += entry.hashCode();
        }
        return sum;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        ForwardIterator forwardIterator = new ForwardIterator(head, tail);
        iterators.put(forwardIterator, Boolean.FALSE);
        return forwardIterator;
    }

    public V putIfAbsent(K key, V value) {
        Node node = findNode(key);
        if (node != null) {
            return (V) node.value;
        }
        addNode(key, value);
        return null;
    }

    public Object remove(Object key) {
        Node node = findNode(key);
        if (node == null) return null;
        --size;
        // Listeners run before relinking because they still read the node's prev and next links to
        // move past it.
        if (!iterators.isEmpty()) {
            for (NodeListener iter : iterators.keySet()) {
                iter.onRemove(node);
            }
        }
        Node node1 = node.prev;
        // A missing prev or next means the node was head or tail, so those pointers move instead;
        // removing the only node leaves both null.
        if (node1 != null) {
            node1.next = node.next;
        } else {
            this.head = node.next;
        }
        Node node2 = node.next;
        if (node2 != null) {
            node2.prev = node1;
        } else {
            this.tail = node1;
        }
        node.next = null;
        node.prev = null;
        return node.value;
    }

    public int size() {
        return size;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K,V>> iterator = this.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Key and value are fixed at creation and setValue throws, so an entry never changes in place.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Node next;
        public Node prev;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Node)) return false;
            Node node = (Node) o;
            return this.key.equals(node.key) && value.equals(node.value);
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            // Same key-XOR-value formula as the Map.Entry contract when key and value are
            // non-null.
            return this.key.hashCode() ^ value.hashCode();
        }

        /**
         * Not supported
         */
        @Override
        public V setValue(V o) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return "" + key + "=" + value;
        }
    }

    public static abstract class NodeListener<K, V> {
        public abstract void onRemove(LinkedHashCache.Node<K, V> node);
    }

    /**
     * Inner class, so the first next() reads the list's current head; started means no node has
     * been returned yet.
     */
    public class ListIterator extends NodeListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public Node cursor;
        public boolean started = true;

        @Override
        public void onRemove(Node node) {
            if (node == cursor) {
                // Stepping back means the next call follows prev.next, which after relinking is
                // the successor: removing B while on B in A,B,C continues at C. A removed head
                // leaves prev null, so started resets to the new head.
                this.cursor = cursor.prev;
                started = cursor == null;
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            if (started) {
                started = false;
                cursor = head;
            } else {
                cursor = cursor != null ? cursor.next : null;
            }
            return cursor;
        }

        @Override
        public boolean hasNext() {
            if (started) return head != null;
            if (cursor != null && cursor.next != null)
                return true;
            return false;
        }
    }

    public static class ForwardIterator<K, V> extends NodeIterator<K, V> {
        public ForwardIterator(Node<K, V> from, Node<K, V> to) {
            super(from, to);
        }

        @Override
        public Node<K, V> step(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> neighbor(Node<K, V> node) {
            // neighbor gives the node behind in travel direction and is used when the bound node
            // is removed.
            return node.prev;
        }
    }

    public static class BackwardIterator<K, V> extends NodeIterator<K, V> {
        public BackwardIterator(Node<K, V> from, Node<K, V> to) {
            super(from, to);
        }

        @Override
        public Node<K, V> step(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public Node<K, V> neighbor(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Returns end on each next() and then advances it, stopping once the bound node in cursor has
     * been returned.
     */
    public static abstract class NodeIterator<K, V> extends NodeListener<K, V> implements Iterator<Map.Entry<K, V>> {
        // cursor is the last node to visit, end is the node returned next
        public Node<K, V> cursor;
        public Node<K, V> end;

        public NodeIterator(Node<K, V> from, Node<K, V> to) {
            // For A,B,C forward, end starts at A and cursor at C, so next() yields A, B, C and
            // then end is null. An empty list passes null twice, so hasNext is false at once.
            this.cursor = to;
            this.end = from;
        }

        public abstract Node<K, V> step(Node<K, V> node);

        public abstract Node<K, V> neighbor(Node<K, V> node);

        @Override
        public Map.Entry<K, V> next() {
            Node current = end;
            end = advance();
            return current;
        }

        public final Node<K, V> advance() {
            // A null bound or reaching the bound ends the walk; otherwise step moves one node in
            // this iterator's direction.
            return (this.end == this.cursor || this.cursor == null) ? null : this.step(this.end);
        }

        @Override
        public boolean hasNext() {
            return end != null;
        }

        @Override
        public void onRemove(Node<K, V> node) {
            // A node that is both bound and next leaves nothing to return. A removed bound moves
            // back to its neighbour, so the walk still ends at the last surviving node. A removed
            // next node is skipped with advance, which relies on its links still being intact.
            if (cursor == node && node == end) {
                cursor = end = null;
            }
            if (cursor == node) {
                cursor = neighbor(cursor);
            }
            if (end == node) {
                end = advance();
            }
        }
    }
}
