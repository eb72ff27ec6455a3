/*
 * Keeps a HashMap index beside the inherited linked list, so key lookups skip the list walk;
 * putIfAbsent and remove update list and index together.
 */
package app.cache5;

import java.util.HashMap;
import java.util.Map;

public class LinkedCache<K, V> extends LinkedHashCache<K, V>{

    public final HashMap<K, Node> cacheMap = new HashMap<K, Node>();

    @Override
    public Node findNode(Object key) {
        return cacheMap.get(key);
    }

    public boolean contains(Object key) {
        return cacheMap.containsKey(key);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        Node node = findNode(key);
        if (node != null) {
            return (V) node.value;
        }
        cacheMap.put(key, addNode(key, value));
        return null;
    }

    @Override
    public Object remove(Object key) {
        // The map entry is dropped only after super.remove, because super.remove finds its node
        // through the overridden findNode, which reads this map.
        Object value = super.remove(key);
        cacheMap.remove(key);
        return value;
    }

    // Returns the entry placed before the given key, or null if the key is absent
    public Map.Entry<K, ?> getEntryPair(Object key) {
        if (contains(key)) {
            // The first entry has no prev, so this gives null even when the key exists.
            return (Map.Entry<K, ?>) cacheMap.get(key).prev;
        }
        return null;
    }

}
