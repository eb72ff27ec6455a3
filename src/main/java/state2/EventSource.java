/*
 * Read-only view of an event stream, exposed as a SharedFlow.
 */
package state2;

import kotlinx.coroutines.flow.SharedFlow;

public interface EventSource {
    SharedFlow getEvents();
}
