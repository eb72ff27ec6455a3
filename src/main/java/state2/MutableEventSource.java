/*
 * Adds a non-suspending offer and a suspending send to EventSource.
 */
package state2;

import kotlin.coroutines.Continuation;

public interface MutableEventSource extends EventSource {
    boolean offer(EventModel eventModel);

    Object send(EventModel eventModel, Continuation continuation);
}
