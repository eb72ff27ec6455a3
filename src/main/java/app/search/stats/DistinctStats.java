/*
 * Counts distinct event identifiers per sport name in one pass in the constructor. statsFor
 * returns a new config whose count is the size of that sport's identifier set. An unknown sport
 * gets a shared zero config. Live counts are always zero here.
 */
package app.search.stats;

import app.participant.DefaultEventConfig;
import app.participant.EventConfig;
import app.participant.EventEntity;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DistinctStats implements StatsSource {

    public final Map<String, Set<String>> keysToValues = new HashMap<>();
    public final EventConfig emptyStats = new DefaultEventConfig(0, 0, false, true);
    public final EventConfig totalStats;

    public DistinctStats(Collection<EventEntity> events) {
        int totalCount = 0;
        for (EventEntity event : events) {
            String itemId = event.getEventData().getSportName();
            String comparableValue = event.getEventData().getIdentifier();
            totalCount++;
            if (!keysToValues.containsKey(itemId)) {
                keysToValues.put(itemId, new HashSet<>());
            }
            keysToValues.get(itemId).add(comparableValue);
        }
        // The total counts every event, duplicates included, so it can exceed the sum of the
        // per-sport counts. Two events sharing one identifier give a total of 2 but a per-sport
        // count of 1.
        totalStats = new DefaultEventConfig(totalCount, 0, false, true);
    }

    @Override
    public EventConfig statsFor(String itemId) {
        if (!keysToValues.containsKey(itemId)) {
            return emptyStats;
        }
        int count = keysToValues.get(itemId).size();
        return new DefaultEventConfig(count, 0, false, true);
    }

    @Override
    public EventConfig totalStats() {
        return totalStats;
    }
}
