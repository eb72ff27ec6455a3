/*
 * Looks up maps by integer id in its own HashMap, filled from a given map when one is passed; an
 * unknown id returns null.
 */
package app.storage.keyed;

import java.util.HashMap;
import java.util.Map;

public class HashMapProvider implements MapProvider {
    public final Map maps;

    public HashMapProvider() {
        this.maps = new HashMap();
    }

    public HashMapProvider(Map map) {
        HashMap hashMap = new HashMap();
        this.maps = hashMap;
        hashMap.putAll(map);
    }

    @Override
    public Map getMap(int mapId) {
        return (Map)this.maps.get(mapId);
    }
}
