/*
 * Adds the TBD, live, numeric code, display text and category accessors that ScheduledSortKey
 * reads.
 */
package sorting.keys;

public interface ScheduledSortable extends SortableMatchInfo {

    boolean isTbd();

    String getNumericCode();

    String getDisplayText();

    String getCategoryName();

    boolean isLive();
}
