package filters;

import app.participant.EventEntity;

import filter.FilterSpec;

/**
 * Conditions of a participant page's event list.
 */
public final class FilterFactory {

    private FilterFactory() {
    }

    /**
     * Keeps the events of one sport.
     */
    public static FilterSpec forIndex(final int sportId) {
        return item -> ((EventEntity) item).getSportId() == sportId;
    }
}
