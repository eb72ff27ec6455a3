package app.cast.transport;

import event.EventModel;
import kotlin.coroutines.Continuation;

/**
 * Implementations pass the message to the given handler; dispose may be left as the no-op.
 */
public interface Dispatcher {

    /// Dispatches a message via the provided handler implementation.
    /// @param message event to dispatch
    /// @param handler handler that processes the event
    /// @param continuation coroutine continuation for async completion
    /// @return suspended coroutine result
    Object dispatch(EventModel message, Handler handler, Continuation continuation);

    /// Optional cleanup hook for dispatcher implementations.
    default void dispose() {
        // No-op default.
    }
}
