/*
 * Read-only description of one ad zone: its ids, index, key, names and an int type.
 */
package app.config;

public interface AdvertZoneHandlerFactory {
   int getZoneId();
   String getZoneName();
   int getZoneIndex();
   String getZoneKey();
   String getName();
   int getType();
}
