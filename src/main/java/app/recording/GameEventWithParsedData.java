package app.recording;

import app.participant.EventEntity;

/**
 * A finished event together with the feed data recorded while it was parsed (BufferedRecorder
 * keeps one per round number; MyGamesCache stores the data as an entry's extra data).
 */
public class GameEventWithParsedData {
    private final EventEntity event;
    private final String parsedData;

    public GameEventWithParsedData(EventEntity event, String parsedData) {
        this.event = event;
        this.parsedData = parsedData;
    }

    public EventEntity getEvent() {
        return event;
    }

    public String getParsedData() {
        return parsedData;
    }
}
