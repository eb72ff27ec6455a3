/*
 * Maps transport calls onto the sink. publish goes to onStart, subscribe to onStop, unsubscribe to
 * onPause, dispatch to onResume, and notify to onToken. request returns null, and the sink's
 * createResult is never called from here.
 */
package text.tokens;

import app.messaging.MessageTransport;

/**
 * Adapts a {@code TokenSink} to a {@code MessageTransport}.
 */
public class SinkAdapter implements MessageTransport {

    public final TokenSink sink;

    public SinkAdapter(TokenSink sink) {
        this.sink = sink;
    }

    @Override
    public void publish(Object context) {
        // The sink always gets null as its result argument, and the transport context is dropped.
        sink.onStart(null);
    }

    @Override
    public void subscribe(Object context) {
        sink.onStop(null);
    }

    @Override
    public void unsubscribe(Object context) {
        sink.onPause(null);
    }

    @Override
    public void dispatch(Object context) {
        sink.onResume(null);
    }

    @Override
    public Object request(String variable, String value, Object context) {
        return null;
    }

    @Override
    public void notify(String variable, String value, Object context) {
        sink.onToken(null, variable, value);
    }
}
