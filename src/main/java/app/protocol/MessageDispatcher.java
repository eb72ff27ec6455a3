/*
 * Thread type whose subclasses supply dispatch, which passes a single message on.
 */
package app.protocol;

public abstract class MessageDispatcher extends Thread {
    public abstract void dispatch(final Message message);
}
