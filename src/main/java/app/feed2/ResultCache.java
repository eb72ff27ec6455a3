/*
 * Stores Request objects in a ConcurrentHashMap keyed by sport id and position; createItem returns
 * null for a key that was never put.
 */
package app.feed2;

import app.event.model.EventContext;
import app.eventlist3.Request;
import app.participant.EventItemFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResultCache implements EventItemFactory {

    public final Map<String, Request> entries = new ConcurrentHashMap<>();

    @Override
    public Request createItem(EventContext context, int position) {
        return entries.get(
                buildKey(context, position)
        );
    }

    public void put(EventContext context, int position, Request request) {
        entries.put(
                buildKey(context, position),
                request
        );
    }

    /**
     * Sport 5 at position 3 gives "5:3", so contexts that share a sport id also share entries.
     */
    public final String buildKey(EventContext context, int index) {
        return context.getSportId() + ":" + index;
    }
}
