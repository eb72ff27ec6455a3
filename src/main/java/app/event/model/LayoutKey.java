/*
 * Interns keys that pair a sport context with a duel flag. Each factory builds a string such as
 * "sportId-5_duel-true" and returns the LayoutKey stored under it, creating and storing one on
 * first use. The string holds only the sport id, so two contexts with the same id share one key,
 * while equals and hashCode compare the context object itself. Keys built from event data take
 * their duel flag from isLiveFlagged.
 */
package app.event.model;

import app.util4.HashBuilder;
import app.participant.EventData;
import java.util.HashMap;
import java.util.Map;

public final class LayoutKey {

    public static final Map<String, LayoutKey> cache = new HashMap<>();

    public static LayoutKey of(EventData eventModel) {
        String key = stageKey(eventModel);
        LayoutKey layoutKey = cache.get(key);
        if (layoutKey == null) {
            layoutKey = new LayoutKey(eventModel);
            cache.put(key, layoutKey);
        }
        return layoutKey;
    }

    /**
     * The default key of a sport is its duel key.
     */
    public static LayoutKey ofSportDefault(EventContext sport) {
        return ofSport(sport, true);
    }

    public static LayoutKey ofSport(EventContext sport, boolean isDuel) {
        String key = sportKey(sport, isDuel);
        LayoutKey layoutKey = cache.get(key);
        if (layoutKey == null) {
            layoutKey = new LayoutKey(sport, isDuel);
            cache.put(key, layoutKey);
        }
        return layoutKey;
    }

    /**
     * A sport id missing from SportRegistry yields null, and ofSport then throws a
     * NullPointerException when it reads the id for the key string.
     */
    public static LayoutKey ofSportId(int sportId) {
        return ofSportDefault(SportRegistry.getSport(sportId));
    }

    public final EventContext sport;
    public final boolean duel;
    /**
     * Lazy hash: 0 means not yet computed, so a key whose hash really is 0 recomputes it on every
     * call.
     */
    public int hashCache;

    public LayoutKey(EventData eventModel) {
        EventContext sport = eventModel.getSport();
        boolean isDuel = eventModel.isLiveFlagged();

        this.sport = sport;
        this.duel = isDuel;
    }

    public LayoutKey(EventContext sport, boolean isDuel) {
        this.sport = sport;
        this.duel = isDuel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LayoutKey that = (LayoutKey) o;

        if (duel != that.duel) return false;
        return sport.equals(that.sport);

    }

    public EventContext getSport() {
        return sport;
    }

    public boolean isDuel() {
        return duel;
    }

    @Override
    public int hashCode() {
        int result = hashCache;
        if (result == 0) {
            result = HashBuilder.create()
                    .appendObject(sport)
                    .appendBoolean(duel)
                    .getHash();
            hashCache = result;
        }
        return result;
    }

    public static String stageKey(EventData eventModel) {
        return "sportId-" + eventModel.getSport().getSportId() + "_duel-" + eventModel.isLiveFlagged();
    }

    public static String sportKey(EventContext sport, boolean isDuel) {
        return "sportId-" + sport.getSportId() + "_duel-" + isDuel;
    }


}
