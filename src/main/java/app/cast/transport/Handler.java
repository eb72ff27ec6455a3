package app.cast.transport;

import event.EventModel;
import kotlin.coroutines.Continuation;

/// Handler passed to [Dispatcher.dispatch].
public interface Handler {

    /// Handles an [EventModel].
    /// @param message event to handle
    /// @param continuation coroutine continuation for async completion
    /// @return suspended coroutine result
    Object handle(EventModel message, Continuation continuation);
}
