/*
 * Keeps one mutable static storage name, equal to CacheKeys' cache name.
 */
package app.config3;

public abstract class StorageKeys {

    public static String storageName = "ig.b";

}
