package sorting;

/**
 * Builds the text key that list items are ordered by; keys compare as plain strings.
 */
public interface SortKey {

    String buildKey(Sortable sortable);
}
