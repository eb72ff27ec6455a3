/*
 * Looks up a text value for a string key.
 */
package app.consent6;

public interface StringResolver {
    String get(String key);
}
