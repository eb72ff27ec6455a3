package app.cast.transport;

import java.io.Closeable;
import java.io.IOException;

import event.EventModel;
import kotlin.coroutines.Continuation;

/**
 * A session is Closeable, so callers own it and must close it when finished.
 */
public interface Session extends Closeable {

    /// Runs the session for the given event.
    /// @param message event to process
    /// @param continuation coroutine continuation
    /// @return suspended coroutine result
    Object execute(EventModel message, Continuation continuation);


    @Override
    void close() throws IOException;
}
