/*
 * Match info that also supplies the suffix SuffixedSortKey appends to its key.
 */
package sorting.keys;

public interface SuffixedSortable extends SortableMatchInfo {
    String getSortSuffix();
}
