/*
 * Keeps a static map from id to sport, filled when the class initializes from the shared
 * EnabledSports instance: each enabled sport is registered, then its sub-sports. The default is
 * looked up by id only after registration, since before that the map is empty. Lookups return
 * copies of the keys and values, or null for an unknown id.
 */
package app.event.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public abstract class SportRegistry {
    public static final HashMap sportsById = new HashMap();
    public static EventContext defaultSport;

    public interface SportSource {
        Sport getDefaultSport();

        Set getSports();
    }

    static {
        SportSource sportSource = EnabledSports.getDefault();
        registerSports(sportSource);
        defaultSport = getSport(sportSource.getDefaultSport().getId());
    }

    public static void registerSports(SportSource source) {
        for (Sport sport : (Set<Sport>) source.getSports()) {
            registerSport(sport);
            // Sub-sports register right after their parent, so a sub-sport that shares an id with
            // a sport later in the set takes that id first.
            for (Sport subSport : (Set<Sport>) sport.getSubSports()) {
                registerSport(subSport);
            }
        }
    }

    // The first registration of an id wins.
    public static void registerSport(Sport sport) {
        if (!sportsById.containsKey(sport.getId())) {
            sportsById.put(sport.getId(), sport);
        }
    }

    public static Set getSportIds() {
        return new HashSet(sportsById.keySet());
    }

    public static Set getSports() {
        return new HashSet(sportsById.values());
    }

    public static EventContext getSport(int i) {
        return (EventContext) sportsById.get(i);
    }

    public static EventContext getDefaultSport() {
        return defaultSport;
    }
}
