/*
 * Replaces the inherited standard header with a single LeagueHeaderItem, created on the first
 * request and reused by this instance afterwards.
 */
package eventlist.race;

import app.binding.api.ViewFactory;
import app.league.LeagueHeaderItem;

public class CachedHeaderFactory extends EventListHeaderFactory {

    public ViewFactory cachedHeader;

    @Override
    public ViewFactory getStandardHeader() {
        if (cachedHeader == null) {
            cachedHeader = new LeagueHeaderItem();
        }
        return cachedHeader;
    }
}
