/*
 * The two sort orders that SortKeyFactory maps to key strategies; a new constant needs its own
 * case there.
 */
package sorting.keys;

public enum SortOption {
    START_TIME, LEAGUE_NAME
}
