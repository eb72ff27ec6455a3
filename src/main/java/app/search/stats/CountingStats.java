/*
 * Tallies events per sport name in one pass in the constructor and serves the results as
 * EventConfig values. For each sport it keeps a total count and a count of events whose
 * isFilteredOut is true, which is used as the live count. It also keeps flags for whether any
 * unfinished event has video, overall and among the filtered-out events. statsFor builds a fresh
 * config per call, and unknown sports get one shared zero config.
 */
package app.search.stats;

import app.participant.DefaultEventConfig;
import app.participant.EventConfig;
import app.participant.EventEntity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CountingStats implements StatsSource {

    public final Map<String, Integer> countsByKey = new HashMap<>();
    public final Map<String, Integer> liveCountsByKey = new HashMap<>();
    public final Map<String, Boolean> streamableKeys = new HashMap<>();
    public final Map<String, Boolean> liveStreamableKeys = new HashMap<>();
    public final EventConfig emptyStats = new DefaultEventConfig(0, 0, false, false);
    public final EventConfig totalStats;

    public CountingStats(Collection<EventEntity> events) {
        int totalCount = 0;
        int totalLiveCount = 0;
        for (EventEntity event : events) {
            // Events are grouped by sport name, so each distinct name gets its own entries in
            // every map.
            String itemId = event.getEventData().getSportName();
            totalCount++;
            if (!countsByKey.containsKey(itemId)) {
                countsByKey.put(itemId, 1);
            } else {
                countsByKey.put(itemId, countsByKey.get(itemId) + 1);
            }
            // isFilteredOut drives the live counters. Three football events, two of them filtered
            // out, give count 3 and live count 2.
            if (event.isFilteredOut()) {
                totalLiveCount++;
                if (!liveCountsByKey.containsKey(itemId)) {
                    liveCountsByKey.put(itemId, 1);
                } else {
                    liveCountsByKey.put(itemId, liveCountsByKey.get(itemId) + 1);
                }
            }
            // These are flags, not counts: one unfinished event with video is enough to mark the
            // sport streamable.
            if (event.getModel().hasVideo && !event.isFinished2()) {
                streamableKeys.put(itemId, true);
                if (event.isFilteredOut()) {
                    liveStreamableKeys.put(itemId, true);
                }
            }
        }
        // The totals use the six-argument constructor; its fourth value is true only when at least
        // one event was seen.
        totalStats = new DefaultEventConfig(totalCount, totalLiveCount, false, totalCount != 0, false, false);
    }

    @Override
    public EventConfig statsFor(String itemId) {
        if (!countsByKey.containsKey(itemId)) {
            return emptyStats;
        }
        int count = countsByKey.get(itemId);
        // A known key always has a count of at least 1, so count != 0 is true on this path.
        return new DefaultEventConfig(
            count,
            liveCountsByKey.containsKey(itemId) ? liveCountsByKey.get(itemId) : 0,
            false,
            count != 0,
            streamableKeys.containsKey(itemId),
            liveStreamableKeys.containsKey(itemId)
        );
    }

    @Override
    public EventConfig totalStats() {
        return totalStats;
    }
}
