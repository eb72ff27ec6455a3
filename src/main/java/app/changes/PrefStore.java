/*
 * Declares a store that opens a named editor and reads a string for a key and an int id.
 */
package app.changes;

public interface PrefStore {
    PrefEditor edit(String name);

    String getStringFor(String key, int id);
}
