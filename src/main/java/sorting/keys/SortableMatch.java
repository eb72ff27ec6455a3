/*
 * String fields of a match already prepared for key building, as SortKeyFactory fills them in.
 */
package sorting.keys;

import sorting.Sortable;

public interface SortableMatch extends Sortable {

    boolean isFavourite();

    String getCodeSuffix();

    String getLeagueCode();

    String getIndex();

    String getStartTime();

    String getCountryCode();
}
