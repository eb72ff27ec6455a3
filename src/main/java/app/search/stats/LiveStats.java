/*
 * Records which sport names have at least one event whose stage type maps to EventStageType.Live.
 * statsFor returns one of two shared configs that differ only in the third argument, so callers
 * get a yes or no per sport rather than counts. totalStats always returns the empty config.
 */
package app.search.stats;

import app.participant.DefaultEventConfig;
import app.participant.EventConfig;
import app.participant.EventEntity;
import app.sport.status.EventStageType;

import java.util.Collection;
import java.util.HashMap;

public class LiveStats implements StatsSource {

    public final EventConfig emptyStats = new DefaultEventConfig(0, 0, false, true);

    public final EventConfig liveStats = new DefaultEventConfig(0, 0, true, true);

    public final HashMap<String, Boolean> liveKeys = new HashMap<>();

    public LiveStats(Collection<EventEntity> events) {
        for (EventEntity event : events) {
            String itemId = event.getEventData().getSportName();
            // The containsKey check comes first, so the stage lookup is skipped once a sport is
            // already marked live.
            if (!liveKeys.containsKey(itemId)
                && EventStageType.Companion.getById(event.getEventData().getStageType()) == EventStageType.Live) {
                liveKeys.put(itemId, true);
            }
        }
    }

    @Override
    public EventConfig statsFor(String itemId) {
        if (!liveKeys.containsKey(itemId)) {
            return emptyStats;
        }
        return liveStats;
    }

    @Override
    public EventConfig totalStats() {
        return emptyStats;
    }
}
