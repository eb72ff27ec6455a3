/*
 * Declares turning a long key into its item and into a string.
 */
package app.match.tabs;

public interface KeyMapper {

    Object keyToItem(final long key);

    String keyToString(final long key);
}
