/*
 * Builds a key from the index, favourite digit, country code, start time and code suffix, so
 * favourites come before others sharing an index.
 */
package sorting.keys;

import sorting.SortKey;
import sorting.Sortable;

public class TimeSortKey implements SortKey {


    @Override
    public String buildKey(Sortable sortable) {
        return buildKey((SortableMatch) sortable);
    }

    public String buildKey(SortableMatch matchInfo) {
        return matchInfo.getIndex()+
                (matchInfo.isFavourite() ? "0" : "1")+
                matchInfo.getCountryCode()+
                matchInfo.getStartTime()+
                matchInfo.getCodeSuffix();
    }
}
