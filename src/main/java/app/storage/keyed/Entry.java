/*
 * A string key/value pair that can also render itself as one string.
 */
package app.storage.keyed;

public interface Entry {
    String getKey();

    String getValue();

    String serialize();
}
