package state2;

import flows.EventStream;

public interface EventSource {
    /**
     * Read side: exposes the stream that event models are emitted on.
     */
    EventStream getEvents();
}
