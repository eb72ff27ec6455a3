package app.messaging;

/**
 * Passes a feed on to the wrapped transport, leaving out the parts the filter rejects: from an
 * accepted key with a rejected value up to the next accepted key with a value it takes, entries
 * and the ends of their rows are dropped. The feed's start and end and row starts always pass.
 */
public class FilteredTransport implements MessageTransport {

    public final MessageTransport transport;
    public final MessageFilter filter;
    public boolean skipping;

    public FilteredTransport(MessageTransport transport, MessageFilter filter) {
        this.transport = transport;
        this.filter = filter;
    }

    @Override
    public void publish(Object message) {
        if (!skipping) {
            transport.publish(message);
        }
    }

    @Override
    public void subscribe(Object message) {
        skipping = false;
        transport.subscribe(message);
    }

    @Override
    public void unsubscribe(Object message) {
        transport.unsubscribe(message);
    }

    @Override
    public void dispatch(Object message) {
        transport.dispatch(message);
    }

    @Override
    public Object request(String target, String action, Object payload) {
        if (filter.accepts(target)) {
            skipping = filter.rejects(action);
        }
        return skipping ? null : transport.request(target, action, payload);
    }

    @Override
    public void notify(String target, String action, Object payload) {
        if (!skipping) {
            transport.notify(target, action, payload);
        }
    }
}
