/*
 * Concatenates a SortableMatch's index, country code, start time and code suffix into one key. Any
 * other Sortable fails the cast with ClassCastException.
 */
package sorting.keys;

import sorting.SortKey;
import sorting.Sortable;

public class ConcatSortKey implements SortKey {
    @Override
    public String buildKey(Sortable sortable) {
        return buildKey((SortableMatch) sortable);
    }

    public String buildKey(SortableMatch matchInfo) {
        return matchInfo.getIndex()+
                matchInfo.getCountryCode()+
                matchInfo.getStartTime()+
                matchInfo.getCodeSuffix();
    }
}
