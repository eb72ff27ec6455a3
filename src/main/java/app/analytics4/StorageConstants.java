/*
 * An abstract class with no members, so it can't be instantiated and holds nothing.
 */
package app.analytics4;

public abstract class StorageConstants {
}
