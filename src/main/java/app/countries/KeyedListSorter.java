/*
 * Sorts a list in place by keys computed from its elements. The keys are compared with the
 * supplied comparator, never the elements themselves.
 */
package app.countries;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyedListSorter<T, K> implements ListSorter {
    public final KeyExtractor<T, K> keyExtractor;
    public final Comparator comparator;

    public KeyedListSorter(KeyExtractor<T, K> keyExtractor, Comparator comparator) {
        this.keyExtractor = keyExtractor;
        this.comparator = comparator;
    }

    public void sort(List list) {
        // Each key is computed once per element before sorting, and elements equal under HashMap
        // share one entry holding the last key computed.
        final Map hashMap = new HashMap(list.size());
        for (Object components : list) {
            hashMap.put(components, this.keyExtractor.extractKey((T) components));
        }

        // Looks each key up in the map, so extractKey is not called again during comparisons.
        Comparator comparator = new Comparator() {
            public int compare(Object lhs, Object rhs) {
                return KeyedListSorter.this.comparator.compare(hashMap.get(lhs), hashMap.get(rhs));
            }
        };
        Collections.sort(list, comparator);
    }
}
