package app.recording;

import app.feed.model2.FeedType;
import app.participant.EventEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Recorder which buffers appended data
 * and on record method decides whether to keep the buffered data for the event or discard it
 * based on Filter, the event state and the feed type.
 * The buffer is cleared after every call of {@link #record(EventEntity, FeedType)}.
 */
public class BufferedRecorder implements Recorder {
    final public StringBuilder current = new StringBuilder();
    final public Map<String, GameEventWithParsedData> results = new HashMap<>();
    final public Filter filter;

    public BufferedRecorder(Filter filter) {
        this.filter = filter;
    }

    @Override
    public void clearResults() {
        results.clear();
    }

    @Override
    public void append(String data) {
        current.append(data);
    }

    @Override
    public Map<String, GameEventWithParsedData> getResults() {
        // A copy is returned, so callers cannot change the stored results and later records do not
        // show up in earlier snapshots.
        return new HashMap<>(results);
    }

    /**
     * reset does the same as clearResults; it empties results and leaves the pending buffer
     * untouched.
     */
    @Override
    public void reset() {
        results.clear();
    }

    @Override
    public void record(EventEntity event, FeedType feedType) {
        // An event is kept only when the filter accepts it, it is finished and the feed is
        // extended. A later event with the same round number replaces the earlier one.
        if (filter.accept(event) && event.isFinished() && feedType.isExtended()) {
            results.put(event.getRoundNumber(), new GameEventWithParsedData(event, current.toString()));
        }

        // The buffer is cleared whether or not the event was kept, so its data never carries over
        // to the next event.
        current.setLength(0);
    }
}
