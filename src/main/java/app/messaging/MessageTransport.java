/*
 * Untyped message operations: publish, subscribe, unsubscribe and dispatch, plus target-and-action
 * calls, where request returns a value and notify returns nothing.
 */
package app.messaging;

public interface MessageTransport {
    void publish(Object message);

    void subscribe(Object message);

    void unsubscribe(Object message);

    void dispatch(Object message);

    Object request(String target, String action, Object payload);

    void notify(String target, String action, Object payload);
}
