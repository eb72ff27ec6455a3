/*
 * Supplies the Map registered under an integer id.
 */
package app.storage.keyed;

import java.util.Map;

public interface MapProvider {
    Map getMap(int mapId);
}
