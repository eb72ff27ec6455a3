/*
 * Applies sport rows from a keyed message stream to an AppSingleton repository. A SPORT or
 * SPORT_ID_FOR_EXTENDED_INFO value selects, creating it if needed, the current SportEntity. Later
 * IS_POPULAR and SPORT_SORT values update that entity, and codes that are not SportKeys are passed
 * to its onEvent. publish clears the current sport, so values that arrive before a known sport id
 * are skipped, and dispatch marks the repository dirty when the stream ends.
 */
package app.feed.parse;

import app.event.model.SportRegistry;
import app.messaging.MessageTransport;
import app.participant.AppSingleton;
import app.participant.SportEntity;
import keys.Identifiable;
import keys.KeyLookup;
import util.IdParser;

public class SportKeyHandler implements MessageTransport {

    public AppSingleton sportRepo;
    /**
     * The row that later keys apply to; null until a known sport id arrives and again after
     * publish.
     */
    public SportEntity currentSport;

    public SportKeyHandler(AppSingleton repo) {
        this.sportRepo = repo;
    }


    @Override
    public void publish(Object msg) {
        currentSport = null;
    }

    // Noop
    @Override
    public void subscribe(Object msg) {
    }

    // Noop
    @Override
    public void unsubscribe(Object msg) {
    }

    @Override
    public void dispatch(Object msg) {
        sportRepo.markDirty();
    }

    // Noop
    @Override
    public Object request(String key, String value, Object msg) {
        return null;
    }

    @Override
    public void notify(String key, String value, Object msg) {
        SportKey feedKey = SportKey.fromCode(key);
        if(feedKey == null) {
            // Keys not handled here go to the current sport row
            if(currentSport != null) currentSport.onEvent(key, value, msg);
            return;
        }
        switch(feedKey) {
            case SPORT:
            case SPORT_ID_FOR_EXTENDED_INFO:
                int sportId = IdParser.parse(value);
                // An id missing from SportRegistry leaves currentSport as it was, so the keys that
                // follow still reach any previously selected sport.
                if(SportRegistry.getSport(sportId) != null) {
                    currentSport = sportRepo.getOrCreateEntity(sportId);
                }
                break;
            case IS_POPULAR:
                if(currentSport == null) return;
                // Only exactly "1" marks the sport as popular; any other value clears it.
                sportRepo.setFavouriteEntity(currentSport, value.equals("1"));
                break;
            case SPORT_SORT:
                if(currentSport == null) return;
                // getSortIndex returns -1 when no index is stored. Priority always takes the feed
                // value, while order keeps a stored index if there is one: with stored 3 and feed
                // 7, priority is 7 and order is 3; with nothing stored, both are 7.
                int previousSortOrder = AppSingleton.getSortIndex(currentSport.getSportId());
                int sportSortOrder = IdParser.parse(value);
                currentSport.setPriority(sportSortOrder);
                if(previousSortOrder != -1)
                    currentSport.setOrder(previousSortOrder);
                else
                    currentSport.setOrder(sportSortOrder);
                // Any sport that receives a sort value is marked selected.
                currentSport.setSelected(true);
                break;
        }
    }

    public static enum SportKey implements Identifiable {
        SPORT("SA"),
        IS_POPULAR("SM"),
        SPORT_ID_FOR_EXTENDED_INFO("SAA"),
        SPORT_SORT("SAS");

        /**
         * Maps codes to constants for fromCode, which returns null for any other code.
         */
        public static final KeyLookup lookup = new KeyLookup(values(), null);
        public final String code;

        SportKey(String code) {
            this.code = code;
        }

        @Override
        public String getValue() {
            return code;
        }

        public static SportKey[] allKeys() {
            return new SportKey[] {SPORT, IS_POPULAR, SPORT_ID_FOR_EXTENDED_INFO, SPORT_SORT};
        }

        public static SportKey fromCode(String key) {
            return (SportKey) lookup.resolve(key);
        }
    }

}
