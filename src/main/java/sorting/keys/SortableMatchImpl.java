/*
 * A mutable holder that SortKeyFactory fills through setters and then passes to one key strategy.
 * Its public fields start as null or false until they are set.
 */
package sorting.keys;

public class SortableMatchImpl implements SortableMatch {

    /**
     * Drives the 0 or 1 favourite digit in the key strategies.
     */
    public boolean favourite;
    /**
     * Holds the zero-padded serial string, such as 007.
     */
    public String index;
    /**
     * Together with codeSuffix, holds the event code split into its first two characters and the
     * remainder.
     */
    public String countryCode;
    public String startTime;
    public String codeSuffix;
    /**
     * Only FavouriteSortKey puts this value into its key.
     */
    public String leagueCode;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isFavourite() {
        return favourite;
    }


    public String getCodeSuffix() {
        return codeSuffix;
    }

    public String getLeagueCode() {
        return leagueCode;
    }

    public String getIndex() {
        return index;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns null; the key strategies here read the getters instead.
     */
    @Override
    public Object[] getSortValues() {
        return null;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setLeagueCode(String leagueCode) {
        this.leagueCode = leagueCode;
    }

    public void setCodeSuffix(String codeSuffix) {
        this.codeSuffix = codeSuffix;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
