/*
 * Holds the four navigation arguments of the player stats card and rebuilds them from a Bundle.
 * fromBundle validates every key and fills a raw HashMap, and the typed getters cast entries back
 * out of that map. equals, hashCode and toString all read through those getters, so two instances
 * built from bundles with the same values compare equal and hash alike.
 */
package app.eventstats;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class EventPlayerStatsCardFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; fromBundle either puts all four keys or throws, so the getters
     * assume each key is present.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Checks keys in a fixed order (eventId, participantId, sportId, dataSource) and throws
     * IllegalArgumentException at the first one that is missing or, for a string, null; for
     * example a bundle with eventId set but no participantId fails on participantId and never
     * looks at sportId.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static EventPlayerStatsCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EventPlayerStatsCardFragmentArgs __result = new EventPlayerStatsCardFragmentArgs();
        // Sets the loader the Bundle uses when it unparcels its contents, before any getter below
        // reads from it.
        bundle.setClassLoader(EventPlayerStatsCardFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("eventId")) {
            String eventId;
            eventId = bundle.getString("eventId");
            if (eventId == null) {
                throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("eventId", eventId);
        } else {
            throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("participantId")) {
            String participantId;
            participantId = bundle.getString("participantId");
            if (participantId == null) {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("participantId", participantId);
        } else {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sportId")) {
            int sportId;
            // getInt returns a primitive, so unlike the string keys there is no null case; a value
            // stored under this key that is not an int reads as 0.
            sportId = bundle.getInt("sportId");
            __result.arguments.put("sportId", sportId);
        } else {
            throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("dataSource")) {
            String dataSource;
            dataSource = bundle.getString("dataSource");
            if (dataSource == null) {
                throw new IllegalArgumentException("Argument \"dataSource\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dataSource", dataSource);
        } else {
            throw new IllegalArgumentException("Required argument \"dataSource\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getDataSource() {
        return (String) arguments.get("dataSource");
    }

    @SuppressWarnings("unchecked")
    public String getEventId() {
        return (String) arguments.get("eventId");
    }

    @SuppressWarnings("unchecked")
    public String getParticipantId() {
        return (String) arguments.get("participantId");
    }

    @SuppressWarnings("unchecked")
    public int getSportId() {
        // Unboxes the stored Integer; on a map without sportId the unboxing would throw
        // NullPointerException, which fromBundle rules out.
        return (int) arguments.get("sportId");
    }

    /**
     * For each key in turn, first requires both maps to agree on whether the key is present, then
     * compares the values, null-safely for the strings and by int value for sportId.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EventPlayerStatsCardFragmentArgs that = (EventPlayerStatsCardFragmentArgs) object;
        if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
            return false;
        }
        if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
            return false;
        }
        if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
            return false;
        }
        if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
            return false;
        }
        if (arguments.containsKey("sportId") != that.arguments.containsKey("sportId")) {
            return false;
        }
        if (getSportId() != that.getSportId()) {
            return false;
        }
        if (arguments.containsKey("dataSource") != that.arguments.containsKey("dataSource")) {
            return false;
        }
        if (getDataSource() != null ? !getDataSource().equals(that.getDataSource()) : that.getDataSource() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same four values as equals with multiplier 31, null strings counting as 0; with
     * all strings null and sportId 5 the steps give 31, 961, 29796 and finally 923676.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
        result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
        result = 31 * result + getSportId();
        result = 31 * result + (getDataSource() != null ? getDataSource().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EventPlayerStatsCardFragmentArgs{"
                + "eventId=" + getEventId()
                + ", participantId=" + getParticipantId()
                + ", sportId=" + getSportId()
                + ", dataSource=" + getDataSource()
                + "}";
    }
}
