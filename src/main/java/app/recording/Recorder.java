/*
 * Interface for gathering appended text alongside events given to record, with kept results
 * returned as a string-keyed map; Filter judges one event.
 */
package app.recording;

import app.feed.model2.FeedType;
import app.participant.EventEntity;

import java.util.Map;

public interface Recorder {

    void clearResults();

    void append(String data);

    Map<String, GameEventWithParsedData> getResults();

    void reset();

    void record(EventEntity event, FeedType feedType);

    interface Filter {
        boolean accept(EventEntity event);
    }
}
