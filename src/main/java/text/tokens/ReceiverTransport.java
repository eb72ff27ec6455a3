/*
 * Maps transport calls onto the receiver. publish goes to start, subscribe to stop, unsubscribe to
 * pause, dispatch to resume, and notify to handleToken. Every context argument is ignored.
 */
package text.tokens;

import app.messaging.MessageTransport;

import receiver.TokenReceiver;

/**
 * Forwards transport calls to a {@code TokenReceiver}.
 */
public class ReceiverTransport implements MessageTransport {

    public final TokenReceiver delegate;

    public ReceiverTransport(TokenReceiver delegate) {
        this.delegate = delegate;
    }

    @Override
    public void publish(Object context) {
        delegate.start();
    }

    @Override
    public void subscribe(Object context) {
        delegate.stop();
    }

    @Override
    public void unsubscribe(Object context) {
        delegate.pause();
    }

    @Override
    public void dispatch(Object context) {
        delegate.resume();
    }

    @Override
    public Object request(String variable, String value, Object context) {
        // request always returns null without reaching the receiver.
        return null;
    }

    @Override
    public void notify(String variable, String value, Object context) {
        delegate.handleToken(variable, value);
    }
}
