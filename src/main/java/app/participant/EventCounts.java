package app.participant;

/**
 * The event counts a sport row shows: all events and live events, set from the feed's EC and LC
 * keys (EventKeyHandler).
 */
public class EventCounts {

    public int eventsCount;
    public int liveEventsCount;

    public void setEventsCount(int eventsCount) {
        this.eventsCount = eventsCount;
    }

    public void setLiveEventsCount(int liveEventsCount) {
        this.liveEventsCount = liveEventsCount;
    }
}
