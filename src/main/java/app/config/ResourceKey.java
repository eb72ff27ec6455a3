/*
 * Read-only id, type, index, version, flags and enabled state of a resource key.
 */
package app.config;

public interface ResourceKey {
   int getKeyId();
   int getKeyType();
   int getKeyIndex();
   boolean isKeyEnabled();
   int getKeyVersion();
   int getKeyFlags();
}
