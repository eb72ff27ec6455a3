package daymodel;

import app.eventlist3.EventListDataProviderSettings;
import app.participant.EventEntity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the last filtered event list handed out for each list key.
 */
public class DataSink {
    public final Map<EventListDataProviderSettings, List<EventEntity>> lists = new ConcurrentHashMap<>();

    public void put(List<EventEntity> events, EventListDataProviderSettings key) {
        lists.put(key, events);
    }
}
