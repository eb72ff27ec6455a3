package app.sport3;

import app.participant.EventEntityFilter;

/**
 * Creates a new {@link EventEntityFilter}.
 */
public interface SportFactory {
    /**
     * Each call returns a new filter instance.
     */
    EventEntityFilter create();
}
