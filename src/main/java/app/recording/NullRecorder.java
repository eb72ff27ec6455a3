package app.recording;

import app.feed.model2.FeedType;
import app.participant.EventEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Recorder which basically does nothing
 * Used if no recorder is needed
 * It is important to return non null when asked for results
 */
public final class NullRecorder implements Recorder {
    @Override
    public void clearResults() {

    }

    @Override
    public void append(String data) {

    }

    @Override
    public Map<String, GameEventWithParsedData> getResults() {
        // A fresh empty map is returned on each call, so callers never receive null.
        return new HashMap<>();
    }

    @Override
    public void reset() {

    }

    @Override
    public void record(EventEntity event, FeedType feedType) {

    }
}
