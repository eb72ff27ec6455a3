/*
 * Creates an Entry from a key and an integer index.
 */
package app.storage.keyed;

public interface EntryFactory {
    Entry createEntry(String key, int index);
}
