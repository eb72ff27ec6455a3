/*
 * Stores string pairs in a public HashMap, and each interface method delegates straight to that
 * map.
 */
package app.eventlist3;

import java.util.HashMap;
import java.util.Map;

public final class KeyValueStore2 implements KeyValueStore {
    public Map entries = new HashMap();

    @Override // app.eventlist3.KeyValueStore
    public void putValue(String key, String value) {
        entries.put(key, value);
    }

    @Override // app.eventlist3.KeyValueStore
    public boolean containsKey(String key) {
        return entries.containsKey(key);
    }

    @Override // app.eventlist3.KeyValueStore
    public String getValue(String key) {
        // Returns null both for a missing key and for a stored null value; containsKey tells the
        // two apart.
        return (String) entries.get(key);
    }
}
