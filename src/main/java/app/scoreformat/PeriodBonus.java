/*
 * Value class holding extra minutes and an extra count for one event status. Its Builder collects
 * these values into an insertion-ordered map keyed by status id.
 */
package app.scoreformat;

import app.sport.status.EventStatus;

import java.util.LinkedHashMap;
import java.util.Map;

public class PeriodBonus {

    public final int extraMinutes;
    public final int extraCount;

    /**
     * Create instance of {@link PeriodBonus} class
     *
     * @param extraCount - extra count to be added
     */
    public PeriodBonus(
            int extraCount,
            int extraMinutes
    ) {

        this.extraMinutes = extraMinutes;
        this.extraCount = extraCount;
    }

    public static class Builder {

        public Map<Integer, PeriodBonus> entries = new LinkedHashMap<>();

        public Builder addEntry(EventStatus status, int extraTime) {
            // Stores extraTime as the count with zero minutes, so addEntry(s, 45) gives extraCount
            // 45 and extraMinutes 0.
            return putEntry(status, extraTime, 0);
        }

        public Builder putEntry(
                EventStatus status,
                int extraCount,
                int extraMinutes
        ) {
            // A second entry for the same status id replaces the first one but keeps its original
            // position.
            entries.put(
                    status.getId(),
                    new PeriodBonus(extraCount, extraMinutes)
            );
            return this;
        }

        public Map<Integer, PeriodBonus> getEntries() {
            // Returns the live map, so later builder calls still change it.
            return entries;
        }
    }
}
