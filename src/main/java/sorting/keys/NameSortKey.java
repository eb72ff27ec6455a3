/*
 * Builds a key with a StringBuilder from the index, country code, favourite digit, code suffix and
 * start time.
 */
package sorting.keys;

import sorting.SortKey;
import sorting.Sortable;

public class NameSortKey implements SortKey {


    @Override
    public String buildKey(Sortable sortable) {
        return buildKey((SortableMatch) sortable);
    }

    public String buildKey(SortableMatch matchInfo) {
        StringBuilder sortKey = new StringBuilder();
        sortKey.append(matchInfo.getIndex());
        String countryCode = matchInfo.getCountryCode();
        boolean favourite = matchInfo.isFavourite();
        sortKey.append(countryCode);
        // Unlike FavouriteSortKey, the 0 or 1 favourite digit follows the country code, so matches
        // group by index and country first, and favourites lead within each group.
        sortKey.append(favourite ? "0" : "1");
        sortKey.append(matchInfo.getCodeSuffix());
        sortKey.append(matchInfo.getStartTime());

        return sortKey.toString();
    }
}
