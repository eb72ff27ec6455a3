/*
 * Builds a key from the index, a favourite digit, the country code, league code, code suffix and
 * start time, in that order.
 */
package sorting.keys;

import sorting.SortKey;
import sorting.Sortable;

public class FavouriteSortKey implements SortKey {

    @Override
    public String buildKey(Sortable sortable) {
        return buildKey((SortableMatch) sortable);
    }

    public String buildKey(SortableMatch matchInfo) {
        // Favourites get 0 and the rest get 1, so right after the index favourites sort first;
        // index 007 with a favourite begins 0070.
        return matchInfo.getIndex()+(matchInfo.isFavourite() ? "0" : "1")+
                matchInfo.getCountryCode()+
                matchInfo.getLeagueCode()+
                matchInfo.getCodeSuffix()+
                matchInfo.getStartTime();
    }
}
