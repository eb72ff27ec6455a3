/*
 * Raw match fields that SortKeyFactory reads to build a key; it does not read isFeatured or
 * getEndTime.
 */
package sorting.keys;

import sorting.Sortable;

public interface SortableMatchInfo extends Sortable {

    boolean isFeatured();

    boolean isFavourite();

    String getCode();

    String getLeagueCode();

    int getSerial();

    boolean isLeagueNameSort();

    boolean isFavouriteSort();

    int getEndTime();

    int getStartTime();

    SortOption getSortBy();

}
