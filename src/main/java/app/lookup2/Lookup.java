/*
 * Declares a lookup that resolves string keys and registers result callbacks, plus a shared static
 * map reached through Holder. The map is a HashMap whose read and remove overrides accept only
 * String keys. A non-String key finds nothing: get returns null, getOrDefault the default,
 * containsKey false, and remove null or false. Each final override forwards to a plain helper that
 * calls the HashMap implementation. put and the other writes keep HashMap's behaviour.
 */
package app.lookup2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import task.runner.ResultCallback;

public interface Lookup {
    /**
     * An interface constant, so every implementer and caller sees the same Holder and therefore
     * the same map.
     */
    public static final Holder holder = Holder.INSTANCE;

    String resolve(String key);

    void register(ResultCallback callback);

    public final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * Static, so one map is shared by everyone who uses Holder.
         */
        public static final HashMap<String,Object> map = new HashMap<String,Object>(){

            @Override
            public final Object remove(Object key) {
                if (!(key instanceof String)) {
                    return null;
                }
                return removeKey((String) key);
            }

            @Override
            public final boolean remove(Object key, Object value) {
                if (!(key instanceof String)) {
                    return false;
                }
                // remove(key, null) returns false without touching the map, even when the key is
                // mapped to null; for example, with "k" mapped to null the entry stays.
                if (value == null) {
                    return false;
                }
                return removeEntry((String) key, value);
            }

            public boolean removeEntry(String key, Object value) {
                return super.remove(key, value);
            }

            @Override
            public final boolean containsKey(Object key) {
                if (!(key instanceof String)) {
                    return false;
                }
                return containsStringKey((String) key);
            }

            public boolean containsStringKey(String key) {
                return super.containsKey(key);
            }

            public Object removeKey(String key) {
                return super.remove(key);
            }

            @Override
            public final Set entrySet() {
                // Returns the map's live entry view, so changes through it affect the map itself.
                return entries();
            }

            public Set entries() {
                return super.entrySet();
            }

            @Override
            public final Object get(Object key) {
                if (!(key instanceof String)) {
                    return null;
                }
                return getValue((String) key);
            }

            public Object getValue(String key) {
                return super.get(key);
            }

            @Override
            public final Object getOrDefault(Object key, Object defaultValue) {
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return getOrDefaultValue((String) key, defaultValue);
            }

            public Object getOrDefaultValue(String key, Object defaultValue) {
                return super.getOrDefault(key, defaultValue);
            }

            @Override
            public final Set keySet() {
                return keys();
            }

            public Set keys() {
                return super.keySet();
            }

            @Override
            public final int size() {
                return sizeOf();
            }

            public int sizeOf() {
                return super.size();
            }

            @Override
            public final Collection values() {
                return valueList();
            }

            public Collection valueList() {
                return super.values();
            }

        };

        /**
         * Returns the same static map as Holder.map, not a copy.
         */
        public final HashMap getMap() {
            return map;
        }
    }
}
