/*
 * Converts a SortableMatchInfo into a SortableMatchImpl with string fields, then hands it to one
 * of four shared key strategies chosen by sort option and favourite-sort flag. ScheduledSortKey
 * and SuffixedSortKey call buildKey here to get their base key.
 */
package sorting.keys;

import app.util4.StringUtils;

import sorting.SortKey;
import sorting.Sortable;

public class SortKeyFactory implements SortKey {

    public static SortKey startTimeKey = new ConcatSortKey();

    public static SortKey startTimeKeyFavourite = new TimeSortKey();

    public static SortKey leagueNameKey = new FavouriteSortKey();

    public static SortKey leagueNameKeyFavourite = new NameSortKey();

    @Override
    public String buildKey(Sortable sortable) {
        return buildKey((SortableMatchInfo) sortable);
    }

    /**
     * START_TIME picks TimeSortKey when favourite is true and ConcatSortKey otherwise. LEAGUE_NAME
     * picks NameSortKey or FavouriteSortKey. Any option without a case throws.
     */
    public final SortKey selectStrategy(SortOption sortBy, boolean favourite) {
        SortKey sortKey = null;

        switch (sortBy) {
            case START_TIME:
                sortKey = favourite ? startTimeKeyFavourite : startTimeKey;
                break;
            case LEAGUE_NAME:
                sortKey = favourite ? leagueNameKeyFavourite : leagueNameKey;
                break;
            default:
                throw new IllegalStateException("Unimplemented sort by option ["+sortBy+"]!");
        }

        return sortKey;
    }


    public String buildKey(SortableMatchInfo sortableMatchInfo) {
        SortableMatchImpl matchInfo = new SortableMatchImpl();
        // Left-pads the serial with 0 to width 3, so serial 7 becomes 007 and keys compare by
        // serial first.
        matchInfo.setIndex(StringUtils.padLeft(""+sortableMatchInfo.getSerial(), 3, "0"));
        String eventCode = sortableMatchInfo.getCode();
        matchInfo.setStartTime(String.valueOf(sortableMatchInfo.getStartTime()));
        // The league-name flag overrides getSortBy and forces LEAGUE_NAME.
        SortOption sortBy = sortableMatchInfo.isLeagueNameSort() ? SortOption.LEAGUE_NAME : sortableMatchInfo.getSortBy();
        matchInfo.setFavourite(sortableMatchInfo.isFavourite());
        // The event code needs at least two characters: the first two become the country code and
        // the rest the suffix, so DE123 gives DE and 123. A one-character code throws
        // StringIndexOutOfBoundsException, and a null code throws NullPointerException.
        matchInfo.setCountryCode(eventCode.substring(0, 2));
        matchInfo.setCodeSuffix(eventCode.substring(2));
        matchInfo.setLeagueCode(sortableMatchInfo.getLeagueCode());

        // The strategy is chosen by isFavouriteSort, while isFavourite only sets the 0 or 1 digit
        // inside the key.
        return selectStrategy(sortBy, sortableMatchInfo.isFavouriteSort()).buildKey(matchInfo);

    }
}
