/*
 * Keeps values grouped under keys in registration order, and lets callers walk every value across
 * all groups as one sequence. Mutations take a single lock so the key map and the ordered list
 * stay in step. The concurrent collections let lookups and iteration run without that lock.
 * Iteration walks a snapshot of the group list and reads each group's values as they are when the
 * iterator reaches that group.
 */
package app.consent6;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallbackRegistry implements Iterable {

    /**
     * Guards register, unregister and clear so entries and entriesByKey are changed together.
     */
    public final Object lock = new Object();
    public final List entries = new CopyOnWriteArrayList();
    public final Map entriesByKey = new ConcurrentHashMap();
    /**
     * -1 means no per-key limit; the only constructor sets -1, so register appends every value.
     */
    public final int maxSize;

    public CallbackRegistry() {
        maxSize = -1;
    }

    /**
     * Returns true only when the key was new. A new key gets an entry even for a null value, so a
     * key can exist with no values. Null values are never stored.
     */
    public boolean register(Object key, Object value) {
        synchronized (lock) {
            ListEntry entry = findEntry(key);

            if (entry == null) {
                ListEntry newEntry = new ListEntry(key, new CopyOnWriteArrayList());

                if (value != null) {
                    newEntry.add(value);
                }

                entriesByKey.put(key, newEntry);
                entries.add(newEntry);

                return true;
            }

            if (value != null) {
                // When a size limit is set, a full entry has its last value replaced
                if (maxSize != -1 && entry.size() >= maxSize) {
                    // With maxSize 3 and values [a, b, c], registering d yields [a, b, d].
                    entry.set(maxSize - 1, value);
                } else {
                    entry.add(value);
                }
            }

            return false;
        }
    }

    public List getEntries() {
        return entries;
    }

    public final ListEntry findEntry(Object key) {
        return (ListEntry) entriesByKey.get(key);
    }

    /**
     * Unknown keys are ignored; the remaining entries keep their order.
     */
    public void unregister(Object key) {
        synchronized (lock) {
            if (entriesByKey.containsKey(key)) {
                ListEntry entry = (ListEntry) entriesByKey.get(key);
                entries.remove(entry);
                entriesByKey.remove(key);
            }
        }
    }

    public void clear() {
        synchronized (lock) {
            entriesByKey.clear();
            entries.clear();
        }
    }

    @Override
    public Iterator iterator() {
        return new FlatIterator(entries);
    }

    /**
     * Map.Entry whose value is the key's whole list; setValue swaps in a new list and throws
     * ClassCastException if the argument is not a List.
     */
    public final class ListEntry implements Map.Entry {
        public final Object key;
        public List values;

        public ListEntry(Object key, List values) {
            this.key = key;
            this.values = values;
        }

        public void add(Object value) {
            values.add(value);
        }

        @Override
        public List getValue() {
            return values;
        }

        public void set(int index, Object value) {
            values.set(index, value);
        }

        @Override
        public Object getKey() {
            return key;
        }

        public List setValues(List values) {
            this.values = values;
            return values;
        }

        public int size() {
            return values.size();
        }

        @Override
        public Object setValue(Object val) {
            return setValues((List) val);
        }

        public static List getValuesOf(ListEntry entry) {
            return entry.values;
        }
    }

    // Iterates over the values of all entries in turn
    public class FlatIterator implements Iterator {

        public final List groups;
        public final Iterator groupIterator;
        public Iterator currentIterator;

        public FlatIterator(List groups) {
            this.groups = groups;
            // The CopyOnWriteArrayList iterator is a snapshot, so groups added or removed after
            // this point are not seen.
            groupIterator = groups.iterator();
            advanceGroup();
        }

        public final boolean advanceGroup() {
            if (groupIterator.hasNext()) {
                currentIterator = ListEntry.getValuesOf((ListEntry) groupIterator.next()).iterator();
                return true;
            }

            return false;
        }

        @Override
        public boolean hasNext() {
            // Skips empty groups by recursing: for groups [[], [x]] the empty iterator is
            // exhausted, it advances to [x] and returns true.
            if (currentIterator == null || !currentIterator.hasNext()) {
                return advanceGroup() ? hasNext() : false;
            }

            return currentIterator.hasNext();
        }

        @Override
        public Object next() {
            // Relies on hasNext having moved currentIterator to a group with a value left;
            // otherwise the underlying iterator throws.
            return currentIterator.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
