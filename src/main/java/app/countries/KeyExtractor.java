/*
 * Declares one mapping from an item to the key it is sorted by.
 */
package app.countries;

public interface KeyExtractor<T, K> {
    K extractKey(T item);
}
