package keys;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds a constant by the code it reports through {@link Identifiable#getValue()}. Built once from
 * all constants; a code no constant has resolves to the fallback. When two constants share a
 * code, the first one wins.
 */
public class KeyLookup<T> {

    private final Map<Object, T> byValue = new HashMap<>();
    private final T fallback;

    public KeyLookup(T[] values, T fallback) {
        for (T value : values) {
            byValue.putIfAbsent(((Identifiable) value).getValue(), value);
        }
        this.fallback = fallback;
    }

    public T resolve(Object value) {
        T found = byValue.get(value);
        return found != null ? found : fallback;
    }
}
