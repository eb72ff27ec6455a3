/*
 * Keeps one mutable static cache name, equal to StorageKeys' storage name.
 */
package app.config3;

public abstract class CacheKeys {

    public static String cacheName = "ig.b";

}
