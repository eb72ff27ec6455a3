/*
 * Builds a list request for a sport at a given index.
 */
package app.participant;

import app.eventlist3.Request;
import app.event.model.EventContext;

public interface EventItemFactory {
    Request createItem(EventContext sport, int index);
}
