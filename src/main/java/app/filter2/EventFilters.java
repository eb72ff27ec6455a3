package app.filter2;

import app.collection.filter.ItemPredicate;
import app.participant.EventEntity;

/**
 * The event predicates of a league page's event lists (app.event.list.EventItemList); the filtered
 * items are the list's EventEntity rows.
 */
public final class EventFilters {

    /**
     * Results: the finished events.
     */
    public static ItemPredicate resultsFilter() {
        return item -> ((EventEntity) item).isFinished2();
    }

    /**
     * Every other section: the events not finished yet.
     */
    public static ItemPredicate defaultFilter() {
        return item -> !((EventEntity) item).isFinished2();
    }
}
