package keys;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the constant whose {@link Identifiable#getValue()} equals a key; keys no constant has give
 * the fallback. When two constants share a value, the first one wins.
 */
public class KeyLookup<K, V extends Identifiable> {
    private final Map<Object, V> byKey = new HashMap<>();
    private final V fallback;

    public KeyLookup(V[] values, V fallback) {
        this.fallback = fallback;
        for (V value : values) {
            if (!byKey.containsKey(value.getValue())) {
                byKey.put(value.getValue(), value);
            }
        }
    }

    public V resolve(K key) {
        V value = byKey.get(key);
        return value != null ? value : fallback;
    }
}
