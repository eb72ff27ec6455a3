/*
 * Thin wrapper over a HashMap from int ids to strings; get returns null for an id never put.
 */
package app.participant;

import java.util.HashMap;

public class StringIdMap {
    public HashMap<Integer, String> values = new HashMap<>();
    public String get(int id) {
        return values.get(id);
    }
    public void putValue(int id, String value) {
        values.put(id, value);
    }

}
