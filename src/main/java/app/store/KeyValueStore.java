/*
 * String store contract: put stores a pair and containsEntry checks for one.
 */
package app.store;

public interface KeyValueStore {
    boolean containsEntry(String str, String str2);

    void put(String str, String str2);
}
